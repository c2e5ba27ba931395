package loader;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Told when the user pulls the layout to refresh. */
public interface RefreshListener {
    void onRefresh(SmartRefreshLayout layout);
}
