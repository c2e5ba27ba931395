/*
 * Puts several callback roles behind one kind code, one target and one extra value. As an event it
 * reports a seek start, a processed seek or a decoder release. As a track info factory it builds
 * video track entries, each marked by whether it fits the viewport. Its click, text, refresh and
 * load-more handlers cast target and extra and forward them to static fragment methods. Each
 * branch casts without checks, so the stored types must match the kind.
 */
package app.dispatch;

import android.graphics.Point;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.FragmentAvatarBinding;
import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.dradadex.xk.databinding.FragmentMusicOneBinding;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;
import com.dradadex.xk.databinding.FragmentPlaylistBinding;
import com.dradadex.xk.databinding.FragmentVideoListBinding;
import com.dradadex.xk.databinding.FragmentWallBinding;
import com.dradadex.xk.fragment.AvatarFragament;
import com.dradadex.xk.fragment.HcWallFragment;
import com.dradadex.xk.fragment.HlxSqAppFragment;
import com.dradadex.xk.fragment.MusicOneFragment;
import com.dradadex.xk.fragment.ToolFragment;
import com.dradadex.xk.fragment.VideoListFragment;
import com.dradadex.xk.fragment.WallFragment;
import com.dradadex.xk.movie.fragment.MovieFragment;
import com.dradadex.xk.music.fragment.MusicListFragment;
import com.dradadex.xk.music.fragment.PlayListFragment;
import com.dradadex.xk.widget.KWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import app.callback.TrackFormat;
import app.collect.ImmutableList;
import app.collect.ImmutableLists;
import app.collect.Ordering;
import app.paging.PageCallback;
import app.refresh.LoadMoreListener;
import app.refresh.RefreshListener;
import app.selection.TrackSelector;
import app.source.TrackGroup;
import app.util.ExtractorProvider;
import app.util.Platform;

public final class ViewCallbackAdapter implements
	ExtractorProvider.Event,
	TrackSelector.TrackInfo.Factory,
	LoadMoreListener,
	KWebView.OnTextChangedListener,
	RefreshListener,
	BaseAdapter.OnViewClickListener {
	public final int kind;
	public final Object target;
	public final Object extra;

	public ViewCallbackAdapter(int kind, Object target, Object extra) {
		this.kind = kind;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public void invoke(Object session) {
		// Kinds 0 and 1 need no payload. Any other kind reads target as the event time and extra
		// as the String for the decoder release.
		switch (kind) {
			case 0:
				((PlaybackAnalyticsListener) session).onSeekStarted();
				break;
			case 1:
				((PlaybackAnalyticsListener) session).onSeekProcessed();
				break;
			default:
				PlaybackAnalyticsListener.EventTime callback = (PlaybackAnalyticsListener.EventTime) target;
				String url = (String) extra;
				((PlaybackAnalyticsListener) session).onDecoderReleased(callback, url);
				break;
		}
	}

	@Override
	public boolean onTextChanged(String value) {
		return HcWallFragment.onDataLoaded((HcWallFragment) target, (FragmentWallBinding) extra, value);
	}

	@Override
	public ImmutableList create(int sourceIndex, TrackGroup stream, int[] trackHints) {
		// Here target holds the selection parameters and extra the per-renderer support array,
		// which sourceIndex must index within bounds.
		TrackSelector.Parameters parameters = (TrackSelector.Parameters) target;
		int[] rendererSupport = (int[]) extra;
		Ordering<Integer> ordering = TrackSelector.INTEGER_ORDERING;
		int mixedSupport = rendererSupport[sourceIndex];
		int viewportWidth = parameters.viewportWidth;
		int viewportHeight;
		int maxPixelCount;
		// The search for the smallest format that covers the viewport runs only when both viewport
		// sides are bounded. If a side is unbounded, or no format qualifies, the limit stays at
		// Integer.MAX_VALUE and every track counts as within the viewport.
		if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
			maxPixelCount = Integer.MAX_VALUE;
			for (int index = 0; index < stream.length; index++) {
				TrackFormat format = stream.formats[index];
				int width = format.width;
				if (width > 0) {
					int height = format.height;
					if (height > 0) {
						int targetHeight;
						int targetWidth;
						// Swap the viewport sides when video and viewport orientations differ
						if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
							// Example: a 1080x1920 portrait video against a 1280x720 landscape
							// viewport is fitted against 720x1280.
							targetHeight = viewportWidth;
							targetWidth = viewportHeight;
						} else {
							targetWidth = viewportWidth;
							targetHeight = viewportHeight;
						}
						// Cross-multiplying compares aspect ratios without division. When
						// width*targetHeight >= height*targetWidth, the video is relatively wider,
						// so its width is fitted to the viewport and its height is derived.
						int scaledWidth = width * targetHeight;
						int scaledHeight = height * targetWidth;
						Point point;
						if (scaledWidth >= scaledHeight) {
							int sdkVersion = Platform.SDK_VERSION;
							// (a + b - 1) / b rounds up. For 1920x1080 in 1280x720, both products
							// are 1382400, and (1382400 + 1919) / 1920 gives 720, so the fit is
							// 1280x720.
							int fittedHeight = (scaledHeight + width - 1) / width;
							point = new Point(targetWidth, fittedHeight);
						} else {
							int sdkVersion = Platform.SDK_VERSION;
							int fittedWidth = (scaledWidth + height - 1) / height;
							point = new Point(fittedWidth, targetHeight);
						}
						int formatWidth = format.width;
						int pixelCount = formatWidth * height;
						// A format covers the fit when each side reaches 98% of it, truncated, and
						// the smallest such pixel count becomes the limit. For a 1280x720 fit the
						// thresholds are 1254 and 705, so 1280x720 qualifies and 960x540 does not.
						if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < maxPixelCount) {
							maxPixelCount = pixelCount;
						}
					}
				}
			}
		} else {
			maxPixelCount = Integer.MAX_VALUE;
		}
		ImmutableLists.EmptyIterator emptyIterator = ImmutableLists.EMPTY;
		ImmutableLists.Builder builder = new ImmutableLists.Builder<>();
		for (int index = 0; index < stream.length; index++) {
			int pixelCount = stream.formats[index].getPixelCount();
			// With a limit set, a track fits only if its pixel count is known (not -1) and no
			// larger than the limit, so formats of unknown size are excluded.
			boolean withinViewport = maxPixelCount == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount;
			int support = trackHints[index];
			builder.add(new TrackSelector.VideoTrackInfo(sourceIndex,
				stream, index, parameters, support, mixedSupport, withinViewport));
		}
		return builder.build();
	}

	@Override
	public void onViewClick(View view, int position, Object entity) {
		ToolFragment.onItemClick((ToolFragment) target, (FragmentActivity) extra, view, (HashMap) entity, position);
	}

	@Override
	public void onDataReady(PageCallback callback) {
		// Kinds 6, 7, 9 and 12 each pick a fragment, and any other kind goes to the playlist
		// fragment. Only kind 12 expects extra to be a search String instead of a binding.
		switch (kind) {
			case 6:
				HlxSqAppFragment.onLoadMore((HlxSqAppFragment) target, (FragmentMusicTwoBinding) extra, callback);
				break;
			case 7:
				MusicOneFragment.onLoadMore((MusicOneFragment) target, (FragmentMusicOneBinding) extra, callback);
				break;
			case 9:
				VideoListFragment.loadMore((VideoListFragment) target, (FragmentVideoListBinding) extra, callback);
				break;
			case 12:
				MusicListFragment.searchSongHelper((MusicListFragment) target, (String) extra, callback);
				break;
			default:
				PlayListFragment.onLoadMore((PlayListFragment) target, (FragmentPlaylistBinding) extra, callback);
				break;
		}
	}

	@Override
	public void onRefresh(SmartRefreshLayout refreshLayout) {
		// Refresh has its own kind numbering: 4 is avatars and 10 is the wall, and other values go
		// to the movie fragment.
		switch (kind) {
			case 4:
				AvatarFragament.refresh((AvatarFragament) target, (FragmentAvatarBinding) extra, refreshLayout);
				break;
			case 10:
				WallFragment.onRefresh((WallFragment) target, (FragmentWallBinding) extra, refreshLayout);
				break;
			default:
				MovieFragment.onRefresh((MovieFragment) target, (FragmentMovieBinding) extra, refreshLayout);
				break;
		}
	}
}
