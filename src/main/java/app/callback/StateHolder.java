package app.callback;

import com.google.android.exoplayer2.Player;

public final class StateHolder {

    /** Playing: ready and asked to play. */
    public static boolean isPlaying(PlayerHolder holder) {
        return holder.playbackState == Player.STATE_READY && holder.playWhenReady;
    }

    /** A listener callback of the player whose state this is. */
    public static final class Callback {
        public final PlayerHolder this$0;

        public Callback(PlayerHolder holder) {
            this.this$0 = holder;
        }
    }
}
