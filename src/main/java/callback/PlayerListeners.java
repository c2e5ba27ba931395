package callback;

import com.google.android.exoplayer2.Tracks;

public final class PlayerListeners {

    /** Told when the player's tracks change. */
    public interface TracksListener {
        void onTracksChanged(Tracks tracks);
    }
}
