package app.refresh;

import app.paging.PageCallback;

/** Told when the user pulls the list to load more. */
public interface LoadMoreListener {
    void onDataReady(PageCallback callback);
}
