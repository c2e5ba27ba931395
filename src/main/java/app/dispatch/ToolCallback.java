/*
 * Adapts one stored target and extra value to several callback interfaces. Each handler casts the
 * two values to the types it expects and forwards them to a static method on an activity or
 * fragment. invoke reports DRM keys loaded, a view click goes to BrowserActivity's switch handler,
 * load-more requests go to a fragment chosen by kind, and refresh always goes to HlxAppFragment.
 */
package app.dispatch;

import android.view.View;

import com.dradadex.app.BrowserActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.FragmentAvatarBinding;
import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;
import com.dradadex.xk.databinding.FragmentWallBinding;
import com.dradadex.xk.fragment.AvatarFragament;
import com.dradadex.xk.fragment.HlxAppFragment;
import com.dradadex.xk.fragment.WallFragment;
import com.dradadex.xk.movie.fragment.MovieFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import app.paging.PageCallback;
import app.refresh.LoadMoreListener;
import app.refresh.RefreshListener;
import app.util.ExtractorProvider;

public final class ToolCallback implements ExtractorProvider.Event, BaseAdapter.OnViewClickListener, RefreshListener, LoadMoreListener {
	public final Object target;
	public final Object extra;
	public final int kind;

	/**
	 * Callers must pair target and extra with a kind, because the kind decides which casts
	 * onDataReady applies; a mismatched pair fails with ClassCastException.
	 */
	public ToolCallback(int kind, Object target, Object extra) {
		this.kind = kind;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public void invoke(Object session) {
		((PlaybackAnalyticsListener) session).onDrmKeysLoaded();
	}

	@Override
	public void onViewClick(View view, int position, Object entity) {
		BrowserActivity.onSwitchItemClick((BrowserActivity) target, (String[]) extra, view, (HashMap) entity, position);
	}

	@Override
	public void onDataReady(PageCallback callback) {
		// Kind 2 loads more avatars and kind 4 loads more wall items. Any other value falls
		// through to the movie fragment.
		switch (kind) {
			case 2:
				AvatarFragament.loadMore((AvatarFragament) target, (FragmentAvatarBinding) extra, callback);
				break;
			case 4:
				WallFragment.onLoadMore((WallFragment) target, (FragmentWallBinding) extra, callback);
				break;
			default:
				MovieFragment.onLoadMore((MovieFragment) target, (FragmentMovieBinding) extra, callback);
				break;
		}
	}

	@Override
	public void onRefresh(SmartRefreshLayout refreshLayout) {
		HlxAppFragment.onRefresh((HlxAppFragment) target, (FragmentMusicTwoBinding) extra, refreshLayout);
	}
}
