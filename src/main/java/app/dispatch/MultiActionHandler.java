/*
 * One object serves several callback interfaces, each forwarding to a static method of a screen
 * class with first and second cast to the types that role needs. The refresh, binding and playlist
 * callbacks ignore kind and assume first and second already hold the matching fragment or activity
 * and its binding or dialog, while onItemClick and invoke branch on kind. A kind paired with the
 * wrong first and second fails with ClassCastException only when the callback fires, not at
 * construction.
 */
package app.dispatch;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.app.MusicKgActivity;
import com.dradadex.app.MusicKgSearchTask;
import com.dradadex.app.SearchActivity;
import com.dradadex.xk.activity.tools.MusicQqActivity;
import com.dradadex.xk.activity.tools.MusicQqSearchTask;
import com.dradadex.xk.adapter.MusicKgAdapter;
import com.dradadex.xk.adapter.MusicQqAdapter;
import com.dradadex.xk.adapter.SwitchListAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;
import com.dradadex.xk.databinding.FragmentVxatAppBinding;
import com.dradadex.xk.fragment.HlxAppFragment;
import com.dradadex.xk.fragment.VxatAppFragment;
import com.dradadex.xk.music.activity.MusicActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import bindings.Binder;
import core.Dispatch;
import listener.ItemClickListener;
import listener.PlaylistListener;
import media.Queue;
import media.Track;
import playlist.Playlist;
import refresh.PageCallback;

/**
 * A multi-role adapter. Implements several listener interfaces at once; {@code kind} selects
 * what {@link #invoke} and {@link #onItemClick} do.
 */
public final class MultiActionHandler
        implements Dispatch.Action, BaseAdapter.PostResponseCallback, PlaylistListener, ItemClickListener, Binder {

    /**
     * In onItemClick the branches are 5, 6 and everything else; in invoke they are 0 to 3 and
     * everything else, so kinds 5 and 6 fall through to reset there.
     */
    public final int kind;
    /**
     * Untyped payloads whose real types depend on the callback that fires; each method casts them
     * itself.
     */
    public final Object first;
    public final Object second;

    public MultiActionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onFragmentBound(PageCallback refreshCallback) {
        // Casts first to HlxAppFragment and second to FragmentMusicTwoBinding whatever the kind
        // is.
        HlxAppFragment.onLoadMore((HlxAppFragment) first, (FragmentMusicTwoBinding) second, refreshCallback);
    }

    @Override
    public void onRefreshLayout(SmartRefreshLayout refreshLayout) {
        VxatAppFragment.refresh((VxatAppFragment) first, (FragmentVxatAppBinding) second, refreshLayout);
    }

    @Override
    public void onPlaylistLoaded(ArrayList items, boolean categoryMode) {
        MusicActivity.showPlaylist((MusicActivity) first, (BottomSheetDialog) second, items, categoryMode);
    }

    /**
     * Later playlist updates are ignored; only onPlaylistLoaded forwards to MusicActivity.
     */
    @Override
    public void onPlaylistUpdated(ArrayList items, boolean categoryMode) {
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            // The adapter's selection is set before playback starts.
            case 5: // MusicKgActivity
                System.out.println("测试" + item);
                ((MusicKgAdapter) second).setSelection(position);
                // The activity argument is the search task's this$0, not first itself; position 0
                // is passed as "1", and a missing "title" key becomes "null" through
                // String.valueOf.
                MusicKgActivity.playSong(
                        ((MusicKgSearchTask) first).this$0,
                        String.valueOf(position + 1),
                        String.valueOf(((HashMap) item).get("title")));
                break;
            case 6: // SearchActivity
                // Note the argument order: the item map comes before position here.
                SearchActivity.onItemClick((SearchActivity) first, (SwitchListAdapter) second, view, (HashMap) item, position);
                break;
            // Every kind other than 5 and 6 takes this path, so first must be a MusicQqSearchTask
            // and second a MusicQqAdapter.
            default: // MusicQqActivity
                ((MusicQqAdapter) second).setSelection(position);
                // Same 1-based numbering as kind 5, but the title is read from the "song_title"
                // key.
                MusicQqActivity.playSong(
                        ((MusicQqSearchTask) first).this$0,
                        String.valueOf(position + 1),
                        String.valueOf(((HashMap) item).get("song_title")));
                break;
        }
    }

    @Override
    public void invoke(Object t) {
        // The argument must be a Target for every kind.
        switch (kind) {
            case 0: ((Target) t).playTrack((Target.Session) first, (Track) second); return;
            case 1: ((Target) t).loadPlaylist((Target.Session) first, (Playlist) second); return;
            // The session is set first, then the view is refreshed.
            case 2: { Target target = (Target) t; target.setSession((Target.Session) first); target.refreshView(); return; }
            case 3: ((Target) t).setQueue((Target.Session) first, (Queue) second); return;
            // Any kind outside 0 to 3 resets and ignores first and second.
            default: ((Target) t).reset(); return;
        }
    }
}
