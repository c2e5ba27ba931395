/*
 * Sends a listener notification that carries no payload, chosen by kind: 0 reports that a DRM
 * session was acquired, and every other value reports that the player was released, with the
 * stored event time.
 */
package app.dispatch;

import app.util.ExtractorProvider;

public final class SimpleCallback implements ExtractorProvider.Event {
    public final int kind;
    public final PlaybackAnalyticsListener.EventTime callback;

    public SimpleCallback(PlaybackAnalyticsListener.EventTime callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void invoke(Object session) {
        switch (kind) {
            case 0:
                ((PlaybackAnalyticsListener) session).onDrmSessionAcquired();
                break;
            default:
                ((PlaybackAnalyticsListener) session).onPlayerReleased(callback);
                break;
        }
    }
}
