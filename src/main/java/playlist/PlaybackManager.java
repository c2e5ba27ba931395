package playlist;

import android.support.v4.media.session.MediaControllerCompat;

/** The music service's media controller once connected. */
public final class PlaybackManager {
    private static final PlaybackManager INSTANCE = new PlaybackManager();
    public MediaControllerCompat mediaController;

    public static PlaybackManager getInstance() {
        return INSTANCE;
    }
}
