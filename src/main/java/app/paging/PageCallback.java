package app.paging;

/** The pull-to-refresh layout handed to a load-more handler (refresh.PageCallback). */
public interface PageCallback extends refresh.PageCallback {
}
