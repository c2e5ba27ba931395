/*
 * Dispatches file-ready, player-listener, list item click, refresh and load-more callbacks through
 * one class, choosing behaviour from the kind code fixed at construction. target and extra are
 * cast to the types each branch needs, so an instance must be built with values matching the
 * callback it will serve. accept and onItemClick ignore kind. invoke, onRefresh and onLoad switch
 * on kind and send any unlisted code to their default branch. Most of the logic is in the click
 * handler, which reads a row's map and opens a link, LanzouFolderActivity or AppDetailsActivity.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.app.AppDetailsActivity;
import com.dradadex.app.BrowserActivity;
import com.dradadex.app.LanzouFolderActivity;
import com.dradadex.xk.activity.tools.PictureNineActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.FragmentAppListBinding;
import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.dradadex.xk.databinding.FragmentMusicOneBinding;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;
import com.dradadex.xk.databinding.FragmentPlaylistBinding;
import com.dradadex.xk.databinding.FragmentVideoListBinding;
import com.dradadex.xk.databinding.FragmentWallBinding;
import com.dradadex.xk.fragment.AppListCallbackHolder;
import com.dradadex.xk.fragment.AppListFragment;
import com.dradadex.xk.fragment.AppListFirstPageTask;
import com.dradadex.xk.fragment.GameFragment;
import com.dradadex.xk.fragment.HlxSqAppFragment;
import com.dradadex.xk.fragment.MusicOneFragment;
import com.dradadex.xk.fragment.MusicTwoFragment;
import com.dradadex.xk.fragment.StickerFragment;
import com.dradadex.xk.fragment.VideoListFragment;
import com.dradadex.xk.movie.fragment.MovieSearchFragment;
import com.dradadex.xk.music.fragment.PlayListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import audio.AudioOutputConfig;

import functions.Consumer;

import json.JsonConverter;

import listeners.ListenerSet;

import refresh.OnLoadListener;
import refresh.OnRefreshListener;

import refreshlayout.RefreshLayout;

import text.Substrings;

/**
 * Shared callback whose action is chosen by {@code kind}; {@code target} and {@code extra}
 * are the two values captured for that action.
 */
public final class ListActionDispatcher implements ListenerSet.Event,
        Consumer, OnLoadListener, BaseAdapter.OnItemClickListener,
        OnRefreshListener {
/**
 * The same number means different actions in invoke, onRefresh and onLoad.
 */
public final int kind;
    public final Object target;
    public final Object extra;
    public ListActionDispatcher(int k, Object t, Object e) { kind = k; target = t; extra = e; }

    @Override
    public final void accept(Object o) {
        // Each delivered file is passed to the picture activity together with the captured list.
        PictureNineActivity activity = (PictureNineActivity) target;
        ArrayList list = (ArrayList) extra;
        PictureNineActivity.onFileReady(activity, (File) o, list);
    }

    @Override public final void invoke(Object r) {
        // Kinds 0 to 4 each map to one listener method, and kind 3 fires the session callback
        // before its legacy form. Any other kind reports the captured exception as an error.
        switch (kind){
            case 0 -> { PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) target; AudioOutputConfig config = (AudioOutputConfig) extra;
                ((PlayerEventListener) r).onAudioOutputConfigured(eventTime, config); }
            case 1 -> ((PlayerEventListener) r).onSeekProcessed();
            case 2 -> { PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) target; String name = (String) extra;
                ((PlayerEventListener) r).onDecoderReleased(eventTime, name); }
            case 3 -> { PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) target; PlayerEventListener listener = (PlayerEventListener) r;
                listener.onSessionAcquired(eventTime); listener.onSessionAcquiredLegacy(); }
            case 4 -> ((PlayerEventListener) r).onKeysLoaded();
            default -> { PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) target; Exception error = (Exception) extra;
                ((PlayerEventListener) r).onErrorReported(eventTime, error); }
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // extra is the source URL, whose host part is reused for the folder and details links.
        AppListCallbackHolder holder = (AppListCallbackHolder) target;
        String sourceUrl = (String) extra;
        HashMap map = (HashMap) item;
        AppListFirstPageTask callback = holder.callback;
        // Runs before any branch, so it happens even if opening the row later fails.
        AppListFragment.beforeItemOpen(callback.val$fragment);
        // String.valueOf turns a missing or null size into the text "null", so this is true for
        // rows without a size.
        boolean equals = String.valueOf(map.get("size")).equals("null");
        AppListFragment fragment = callback.val$fragment;
        // A row with no size whose time text lacks the escaped marker is treated as a link.
        if (equals && !String.valueOf(map.get("time")).contains("\u6587\u4ef6\u5939")) {
            // If the map's entry under the first escaped key equals the second escaped value, the
            // link opens in BrowserActivity with title and URL extras. Otherwise the system VIEW
            // intent is used.
            if (androidx.activity.result.UiHelpers.valueEquals(map, "\u6253\u5f00\u65b9\u5f0f", "\u5185\u7f6e")) {
                Intent intent = new Intent(view.getContext(), BrowserActivity.class);
                intent.putExtra("\u6807\u9898", String.valueOf(map.get("name_all")));
                intent.putExtra("\u7f51\u5740", String.valueOf(map.get("url")));
                fragment.startActivity(intent);
            } else {
                // If startActivity throws, for example when nothing can handle the URL, the click
                // does not crash and the error is only printed.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(String.valueOf(map.get("url"))));
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Intent intent;
            // Rows whose time text has the marker open the folder screen. Its URL is "http", then
            // the part of sourceUrl that Substrings.between returns between "http" and ".com/",
            // then ".com/" and the row's own id.
            if (String.valueOf(map.get("time")).contains("\u6587\u4ef6\u5939")) {
                intent = new Intent(fragment.requireContext(), LanzouFolderActivity.class);
                FragmentActivity activity = fragment.requireActivity();
                intent.putExtra("url",
                        "http" + Substrings.between(sourceUrl, "http", ".com/") + ".com/"
                        + map.get("id"));
            } else {
                intent = new Intent(fragment.requireContext(), AppDetailsActivity.class);
                // The title is name_all with ".apk" and an escaped tag removed. The nested helper
                // calls receive the intent, a key, a value, the map and a map key, and the outer
                // call's result is stored under "time".
                intent.putExtra("time",
                        android.support.v4.media.ViewHelpers.putExtraThenItemText(intent, "size",
                        android.support.v4.media.ViewHelpers.putExtraThenItemText(intent, "title",
                        String.valueOf(map.get("name_all")).replace(".apk", "")
                        .replace("\u3010\u8f6f\u4ef6\u9601\u3011", ""), map, "size"), map, "time"));
                intent.putExtra("image", "https://image.woozooo.com/image/ico/" + map.get("ico"));
                FragmentActivity activity = fragment.requireActivity();
                // This id comes from the fragment's item list at the clicked position, not from
                // the clicked map, so that list must be in the same order as the adapter.
                intent.putExtra("url",
                        "http" + Substrings.between(sourceUrl, "http", ".com/") + ".com/"
                        + ((HashMap) AppListFragment.getItems(fragment).get(position)).get("id"));
                intent.putExtra("list",
                        new JsonConverter().toJson(AppListFragment.getDetailItems(fragment)));
            }
            // Both screens get the fragment's own stored position, not the clicked position.
            intent.putExtra("position", AppListFragment.getPosition(fragment));
            fragment.startActivity(intent);
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        switch (kind) {
            // Kinds 10, 11 and 14 refresh their fragment. Every other kind refreshes the playlist
            // fragment.
            case 10 -> HlxSqAppFragment.onRefresh((HlxSqAppFragment) target, (FragmentMusicTwoBinding) extra, refreshLayout);
            case 11 -> MusicOneFragment.refreshSongs((MusicOneFragment) target, (FragmentMusicOneBinding) extra, refreshLayout);
            case 14 -> VideoListFragment.refresh((VideoListFragment) target, (FragmentVideoListBinding) extra, refreshLayout);
            default -> PlayListFragment.onRefresh((PlayListFragment) target, (FragmentPlaylistBinding) extra, refreshLayout);
        }
    }

    @Override
    public final void onLoad(RefreshLayout next) {
        // Kinds 7, 9, 12 and 13 load their next page. Any other kind refreshes the movie search
        // results instead of loading more.
        switch (kind) {
            case 7 -> AppListFragment.loadNextPage((AppListFragment) target, (FragmentAppListBinding) extra, next);
            case 9 -> GameFragment.loadMoreGames((GameFragment) target, (FragmentMovieBinding) extra, next);
            case 12 -> MusicTwoFragment.loadMoreMusic((MusicTwoFragment) target, (FragmentMusicTwoBinding) extra, next);
            case 13 -> StickerFragment.loadMoreStickers((StickerFragment) target, (FragmentWallBinding) extra, next);
            default -> MovieSearchFragment.refreshResults((MovieSearchFragment) target, (FragmentMovieBinding) extra, next);
        }
    }
}
