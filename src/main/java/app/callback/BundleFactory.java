/*
 * Holds position and speed settings in microseconds, each starting at an "unset" marker, and
 * derives one effective position from them. updatePosition picks the playback position when it is
 * set and the base position otherwise, clamps the choice to whichever bounds are set, and on a
 * change records it and clears the derived positions.
 */
package app.callback;

public final class BundleFactory implements Clock {

    public final long bundleId;
    public final long durationMs;
    public final float speed;

    public long positionUs;
    public long playbackPositionUs;
    public long minPositionUs;
    public long maxPositionUs;
    public float targetSpeed;
    public float minSpeed;
    public float maxSpeed;

    public long currentPositionUs;
    public long lastPositionUs;
    public long lastSyncUs;
    public long adjustedPositionUs;
    public long syncedPositionUs;

    public BundleFactory(long bundleId, long durationMs, float speed) {
        this.bundleId = bundleId;
        this.durationMs = durationMs;
        this.speed = speed;
        // The value one above Long.MIN_VALUE is the "unset" marker that every position field
        // starts with and that updatePosition tests for.
        this.positionUs = -9223372036854775807L;
        this.playbackPositionUs = -9223372036854775807L;
        this.minPositionUs = -9223372036854775807L;
        this.maxPositionUs = -9223372036854775807L;
        this.targetSpeed = 0.97f;
        this.minSpeed = 1.03f;
        this.maxSpeed = 1.0f;
        this.currentPositionUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
        this.lastSyncUs = -9223372036854775807L;
        this.adjustedPositionUs = -9223372036854775807L;
        this.syncedPositionUs = -9223372036854775807L;
    }

    /**
     * The effective position is unset whenever positionUs is unset, even if playbackPositionUs
     * holds a value.
     */
    public final void updatePosition() {
        long basePosition = this.positionUs;
        long position = -9223372036854775807L;
        if (basePosition != -9223372036854775807L) {
            long playbackPosition = this.playbackPositionUs;
            // Example: positionUs 5000, playback unset, min 6000, max unset gives p = 5000, which
            // is then raised to 6000.
            long p = playbackPosition != -9223372036854775807L ? playbackPosition : basePosition;
            long minPosition = this.minPositionUs;
            if (minPosition != -9223372036854775807L && p < minPosition) {
                p = minPosition;
            }
            long maxPosition = this.maxPositionUs;
            if (maxPosition != -9223372036854775807L && p > maxPosition) {
                p = maxPosition;
            }
            position = p;
        }
        // Calling again with unchanged inputs returns here, so the derived fields are kept rather
        // than cleared.
        if (this.lastPositionUs == position) {
            return;
        }
        this.lastPositionUs = position;
        this.lastSyncUs = position;
        // A new effective position clears the adjusted, synced and current positions back to
        // unset.
        this.adjustedPositionUs = -9223372036854775807L;
        this.syncedPositionUs = -9223372036854775807L;
        this.currentPositionUs = -9223372036854775807L;
    }
}
