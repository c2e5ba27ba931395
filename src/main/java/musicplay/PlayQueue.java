package musicplay;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

/** The songs queued for the music player and the one to play. */
public final class PlayQueue {
    private static final PlayQueue INSTANCE = new PlayQueue();
    public List<MediaBrowserCompat.MediaItem> items;
    public int currentIndex;

    public static PlayQueue getInstance() {
        return INSTANCE;
    }
}
