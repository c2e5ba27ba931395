package listener;

import refresh.RefreshLayout;

/** Told when the user pulls the list to load more. */
public interface LoadMoreCallback {
    void onLoadMore(RefreshLayout layout);
}
