package refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Told when the user pulls the list to refresh. */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout layout);
}
