package app.callback;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;

/** A player's state as its listeners are told it. */
public class PlayerHolder {
    public PlaybackException error;
    public boolean playWhenReady;
    public int playbackState;
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
}
