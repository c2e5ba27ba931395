package musicplay;

import android.support.v4.media.session.MediaControllerCompat;

/** The connection to the music service: its media controller once connected. */
public final class MusicConnection {
    private static final MusicConnection INSTANCE = new MusicConnection();
    public MediaControllerCompat controller;

    public static MusicConnection getInstance() {
        return INSTANCE;
    }
}
