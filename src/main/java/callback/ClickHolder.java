package callback;

import com.dradadex.xk.adapter.MusicQqAdapter;

/** "More" of a QQ music row: the screen's search callback and the result index asked for. */
public final class ClickHolder implements MusicQqAdapter.OnMoreClickListener {
    public final Object source;
    public final int index;

    public ClickHolder(Object source, int index) {
        this.source = source;
        this.index = index;
    }
}
