package listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Told when the user pulls the list to refresh. */
public interface RefreshCallback {
    void onRefresh(SmartRefreshLayout layout);
}
