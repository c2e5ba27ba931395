package playback;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

/** The music player's queue as the media browser hands it over. */
public final class BundleParser {
    private static final BundleParser INSTANCE = new BundleParser();
    public List<MediaBrowserCompat.MediaItem> mediaItemList;

    public static BundleParser getInstance() {
        return INSTANCE;
    }
}
