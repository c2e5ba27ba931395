package listener;

import java.util.ArrayList;

/** Told when a playlist's items arrive (loaded) or change (updated). */
public interface PlaylistListener {
    void onPlaylistLoaded(ArrayList items, boolean categoryMode);

    void onPlaylistUpdated(ArrayList items, boolean categoryMode);
}
