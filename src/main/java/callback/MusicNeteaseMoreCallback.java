package callback;

import com.dradadex.xk.adapter.MusicNeteaseAdapter;

/** "More" of a Netease song row: the screen's search callback and the result number asked for. */
public final class MusicNeteaseMoreCallback implements MusicNeteaseAdapter.OnMoreClickListener {
    public final Object callback;
    public final int number;

    public MusicNeteaseMoreCallback(Object callback, int number) {
        this.callback = callback;
        this.number = number;
    }
}
