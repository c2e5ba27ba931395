package refresh;

/** The pull-to-refresh layout handed to a load handler (SmartRefresh's RefreshLayout). */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
