package callback;

/** Player event flags (as ExoPlayer's Player.EVENT_*). */
public final class PlayerEvent {
    public static final int TRACKS_CHANGED = com.google.android.exoplayer2.Player.EVENT_TRACKS_CHANGED;
}
