package refresh;

import refreshlayout.RefreshLayout;

/** Told when the user pulls the list to load more. */
public interface OnLoadListener {
    void onLoad(RefreshLayout layout);
}
