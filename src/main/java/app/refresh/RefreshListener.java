package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Told when the user pulls the list to refresh. */
public interface RefreshListener {
    void onRefresh(SmartRefreshLayout layout);
}
