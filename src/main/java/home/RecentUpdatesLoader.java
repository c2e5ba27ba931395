package home;

import com.dradadex.xk.fragment.OneFragment;

/** The home screen's "最近更新" request, made for the fragment that shows its list. */
public class RecentUpdatesLoader {
    public final OneFragment this$0;

    public RecentUpdatesLoader(OneFragment fragment) {
        this.this$0 = fragment;
    }
}
