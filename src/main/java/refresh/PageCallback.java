package refresh;

/** The pull-to-refresh layout handed to a load-more handler (SmartRefresh's RefreshLayout). */
public interface PageCallback extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
