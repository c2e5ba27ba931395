/*
 * Routes player-listener events, track-list building, list item clicks, load-more and
 * pull-to-refresh callbacks through one class. Each instance holds a kind code plus two captured
 * values: kind picks the branch inside a callback, and target and extra are cast to whatever that
 * branch expects. onAttach, buildItems and onLoad ignore kind. Kind codes overlap between
 * callbacks, so an instance only makes sense for the interface it was registered under, and a
 * target or extra of the wrong type fails with a ClassCastException.
 */
package app.dispatch;

import android.view.View;

import com.dradadex.app.DownActivity;
import com.dradadex.xk.activity.tools.MusicNeteaseActivity;
import com.dradadex.xk.activity.tools.MusicNeteaseSearchTask;
import com.dradadex.xk.adapter.MusicNeteaseAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.FragmentAppListBinding;
import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;
import com.dradadex.xk.databinding.FragmentPlaylistAllBinding;
import com.dradadex.xk.databinding.FragmentVxatAppBinding;
import com.dradadex.xk.databinding.FragmentWallBinding;
import com.dradadex.xk.fragment.AppListFragment;
import com.dradadex.xk.fragment.GameFragment;
import com.dradadex.xk.fragment.MusicTwoFragment;
import com.dradadex.xk.fragment.StickerFragment;
import com.dradadex.xk.fragment.VxatAppFragment;
import com.dradadex.xk.movie.adapter.MovieButtonAdapter;
import com.dradadex.xk.movie.fragment.MovieSearchFragment;
import com.dradadex.xk.music.fragment.PlaylistTagsTask;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import collections.FrozenCollection;
import collections.FrozenList;
import collections.ValueOrdering;

import listeners.FlagSet;
import listeners.ListenerSet;

import player.PlaybackParameters;
import player.Player;

import refresh.OnLoadListener;
import refresh.OnRefreshListener;

import refreshlayout.RefreshLayout;

import source.MediaLoadData;
import source.TrackGroup;

import trackselection.TrackSelector;

import video.VideoSize;

/**
 * Shared callback whose action is chosen by {@code kind}; {@code target} and {@code extra}
 * are the two values captured for that action.
 */
public final class ActionDispatcher implements ListenerSet.IterationFinishedEvent, ListenerSet.Event,
        TrackSelector.TrackInfo.Factory, BaseAdapter.OnItemClickListener, OnRefreshListener, OnLoadListener {
    /**
     * Codes not listed in a switch fall to its default case, so an unexpected code runs the
     * default action rather than doing nothing.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object req) {
        // Kinds 1 to 3 map to one listener call each. Any other kind is treated as a video size
        // change, which reports the new size and then fires the legacy callback, in that order.
        switch (kind) {
            case 1: ((PlayerEventListener) req).onPlayerReleased(); break;
            case 2: { PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) target; PlaybackParameters parameters = (PlaybackParameters) extra; ((PlayerEventListener) req).onPlaybackParametersChanged(eventTime, parameters); break; }
            case 3: { PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) target; MediaLoadData loadData = (MediaLoadData) extra; ((PlayerEventListener) req).onMediaLoadDataReported(eventTime, loadData); break; }
            default: { PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) target; VideoSize videoSize = (VideoSize) extra; PlayerEventListener listener = (PlayerEventListener) req; listener.onVideoSizeChanged(eventTime, videoSize); int width = videoSize.width; listener.onVideoSizeChangedLegacy(); break; }
        }
    }

    @Override
    public final void onAttach(Object callback, FlagSet automaton) {
        // The collector's stored event times are paired with the given flag set, so the listener
        // gets them together with the player in one onEvents call.
        EventCollector collector = (EventCollector) target;
        Player player = (Player) extra;
        ((PlayerEventListener) callback).onEvents(player, new PlayerEventListener.Events(automaton, collector.eventTimes));
    }

    @Override
    public final FrozenCollection buildItems(int rendererIndex, TrackGroup trackGroup, int[] support) {
        // Builds one candidate per track of the group, passing each track's index and its entry
        // from support. support must therefore hold at least trackGroup.length entries, and an
        // empty group yields an empty list.
        TrackSelector.Parameters parameters = (TrackSelector.Parameters) target;
        String language = (String) extra;
        ValueOrdering<Integer> ordering = TrackSelector.VALUE_ORDERING;
        FrozenList.Cursor cursor = FrozenList.EMPTY_CURSOR;
        FrozenList.Builder builder = new FrozenList.Builder<>();
        for (int i = 0; i < trackGroup.length; i++) {
            builder.add(new TrackSelector.TrackCandidate(rendererIndex, trackGroup, i, parameters, support[i], language));
        }
        return builder.build();
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // Kind 6 hands the clicked row to DownActivity together with the captured option labels.
        switch (kind) {
            case 6: DownActivity.onClearOptionSelected((DownActivity) target, (String[]) extra, view, (HashMap) item, position); break;
            // Kind 7 highlights the row, then reports a 1-based index with the row's title, so
            // position 0 becomes "1". Because String.valueOf is used, a missing title arrives as
            // the text "null".
            case 7: { MusicNeteaseSearchTask callback = (MusicNeteaseSearchTask) target; MusicNeteaseAdapter adapter = (MusicNeteaseAdapter) extra; HashMap map = (HashMap) item; adapter.setSelection(position); String index = String.valueOf(position + 1); String title = String.valueOf(map.get("title")); MusicNeteaseActivity.onSongSelected(callback.this$0, index, title); break; }
            // Any other kind highlights the button and turns the pager to the same position, so
            // buttons and pages must share one order.
            default: { PlaylistTagsTask callback = (PlaylistTagsTask) target; MovieButtonAdapter adapter = (MovieButtonAdapter) extra; adapter.setSelection(position); ((FragmentPlaylistAllBinding) callback.this$0.binding).viewPager.setCurrentItem(position); break; }
        }
    }

    @Override
    public final void onLoad(RefreshLayout next) {
        // Every load-more callback from this class goes to the same fragment helper, whatever the
        // kind.
        VxatAppFragment.onLoad((VxatAppFragment) target, (FragmentVxatAppBinding) extra, next);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        // Kinds 8 to 11 refresh their fragment. Any other kind runs a load-more on the movie
        // search fragment instead of a refresh.
        switch (kind) {
            case 8: AppListFragment.refreshList((AppListFragment) target, (FragmentAppListBinding) extra, layout); break;
            case 9: GameFragment.refreshGames((GameFragment) target, (FragmentMovieBinding) extra, layout); break;
            case 10: MusicTwoFragment.refreshMusic((MusicTwoFragment) target, (FragmentMusicTwoBinding) extra, layout); break;
            case 11: StickerFragment.refreshStickers((StickerFragment) target, (FragmentWallBinding) extra, layout); break;
            default: MovieSearchFragment.onLoadMore((MovieSearchFragment) target, (FragmentMovieBinding) extra, layout); break;
        }
    }
}
