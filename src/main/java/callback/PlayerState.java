package callback;

import com.google.android.exoplayer2.Tracks;

/** A player's state: what it plays, with its tracks. */
public class PlayerState {
    public final Info info = new Info();

    public static final class Info {
        public Tracks tracks = Tracks.EMPTY;
    }
}
