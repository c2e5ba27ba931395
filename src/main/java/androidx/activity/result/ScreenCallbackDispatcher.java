/*
 * Implements many listener and callback interfaces on behalf of many screens, so one object type
 * can be handed to result launchers, tab mediators, list adapters, refresh layouts, toolbars,
 * sliders and media players. Each instance pairs an integer kind with an owner object, both fixed
 * at construction. Callbacks that several screens share switch on kind to choose the owner's type
 * and the handler. Callbacks with a single user ignore kind and cast the owner directly. A
 * mismatched kind and owner is not caught when the object is built; it shows up as a
 * ClassCastException when a callback casts the owner.
 */
package androidx.activity.result;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.media.ViewHelpers;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dradadex.app.BrowserActivity;
import com.dradadex.app.FavoritesActivity;
import com.dradadex.app.GameActivity;
import com.dradadex.app.GameDetailsActivity;
import com.dradadex.app.LanzouFolderActivity;
import com.dradadex.app.SearchActivity;
import com.dradadex.app.VideoParseActivity;
import com.dradadex.xk.activity.tools.DictionaryActivity;
import com.dradadex.xk.activity.tools.DictionaryCallback;
import com.dradadex.xk.activity.tools.GameSearchActivity;
import com.dradadex.xk.activity.tools.HotSearchActivity;
import com.dradadex.xk.activity.tools.IptvActivity;
import com.dradadex.xk.activity.tools.IptvChannelTask;
import com.dradadex.xk.activity.tools.MediaCompletionListener;
import com.dradadex.xk.activity.tools.PictureHideActivity;
import com.dradadex.xk.activity.tools.PlayerActivity;
import com.dradadex.xk.activity.tools.PreparedPlayerListener;
import com.dradadex.xk.activity.tools.ShortVideoWebActivity;
import com.dradadex.xk.activity.tools.SimulateLiuHaiPingActivity;
import com.dradadex.xk.activity.tools.ToolsActivity;
import com.dradadex.xk.activity.tools.WallpaperCategoryTask;
import com.dradadex.xk.activity.tools.WallpaperTwoActivity;
import com.dradadex.xk.adapter.DictionaryAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.fragment.AvatarFragament;
import com.dradadex.xk.fragment.AvatarFirstPageTask;
import com.dradadex.xk.fragment.GameListFragment;
import com.dradadex.xk.fragment.GameListPageTask;
import com.dradadex.xk.fragment.MusicOneFragment;
import com.dradadex.xk.fragment.MusicOneMoreTask;
import com.dradadex.xk.fragment.SniffAudioFragment;
import com.dradadex.xk.movie.activity.MovieSearchActivity;
import com.dradadex.xk.movie.fragment.MovieFragment;
import com.dradadex.xk.movie.fragment.MovieRefreshTask;
import com.dradadex.xk.music.activity.MusicActivity;
import com.dradadex.xk.music.adapter.MusicAdapter;
import com.dradadex.xk.music.fragment.MusicListFragment;
import com.dradadex.xk.music.fragment.SongSearchTask;
import com.dradadex.xk.music.fragment.PlaylistTask;
import com.dradadex.xk.widget.KWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import loader.Loader;

import listener.RefreshListener;
import listener.VoicePlayer;

import refresh.PageCallback;

import util.Action;
import util.ExtractorProvider;

import handler.ResultHandler;

import app.download.AppUtils;
import app.download.FileUtils;
import app.download.HeaderTask;

import callback.PlayerEvent;
import callback.PlayerListeners;
import callback.PlayerState;

import json.JsonConverter;

/**
 * Shared callback implementation; the type index picks which owner and handler a call is routed to.
 */
public final class ScreenCallbackDispatcher implements ActivityResultCallback, ExtractorProvider.Listener,
        Action, BaseAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy,
        VoicePlayer, BaseAdapter.OnFolderSelectedListener, DictionaryAdapter.OnQueryListener,
        KWebView.OnPageListener, RefreshListener, Toolbar.OnMenuItemClickListener,
        LabelFormatter, MusicAdapter.OnMoreClickListener {

    /**
     * Selects the branch in every switching callback; any value without its own case falls to that
     * method's default branch.
     */
    public final int kind;
    /**
     * The object each callback casts and delegates to. Depending on kind it is an activity, a
     * fragment, a task object holding an owner of its own, a player state or an Exception.
     */
    public final Object owner;

    /**
     * Nothing here checks that i and obj match. The caller must pair each kind with the owner type
     * expected by the callbacks this instance will receive.
     */
    public ScreenCallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = this.kind;
        Object obj = this.owner;
        // Only kind 5 goes to GameActivity. Every other kind is treated as a SearchActivity owner.
        switch (i2) {
            case 5:
                GameActivity.configureTab((GameActivity) obj, tab, i);
                return;
            default:
                SearchActivity.onTabSelected((SearchActivity) obj, tab, i);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        // Kind 0 passes the raw result to a ResultHandler. Kind 13 and all other kinds cast the
        // result to Uri, so for those kinds the result must be a Uri or null.
        switch (i) {
            case 0:
                ((ResultHandler) obj2).invoke(obj);
                return;
            case 13:
                PictureHideActivity.onImagePicked((PictureHideActivity) obj2, (Uri) obj);
                return;
            default:
                SimulateLiuHaiPingActivity.onImagePicked((SimulateLiuHaiPingActivity) obj2, (Uri) obj);
                return;
        }
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        // Used as a boolean flag: 1 marks the clicked game item as an ad in case 19 and 0 marks a
        // normal entry.
        int i2 = 0;
        int i3 = this.kind;
        Object obj2 = this.owner;
        switch (i3) {
            case 4:
                FavoritesActivity.invokeItemLongClick((FavoritesActivity) obj2, view, (HashMap) obj, i);
                return;
            case 8:
                VideoParseActivity.onHistoryItemClick((VideoParseActivity) obj2, view, (HashMap) obj, i);
                return;
            case 12:
                // Builds an explicit intent to PlayerActivity carrying the channel's url and name,
                // with islive set to true. The intent's class is resolved against the owning
                // IptvActivity's context and started by that activity.
                IptvChannelTask iptvActivity$1 = (IptvChannelTask) obj2;
                HashMap hashMap = (HashMap) obj;
                // getClass() here only throws a NullPointerException if the owner is null; its
                // result is discarded.
                iptvActivity$1.getClass();
                Intent intent = new Intent();
                intent.putExtra("url", String.valueOf(hashMap.get("url")));
                intent.putExtra("title", String.valueOf(hashMap.get("name")));
                intent.putExtra("islive", true);
                IptvActivity iptvActivity = iptvActivity$1.owner;
                intent.setClass(iptvActivity.context, PlayerActivity.class);
                iptvActivity.startActivity(intent);
                return;
            case 17:
                WallpaperCategoryTask wallpaperOneActivity$1 = (WallpaperCategoryTask) obj2;
                HashMap hashMap2 = (HashMap) obj;
                wallpaperOneActivity$1.getClass();
                Intent intent2 = new Intent();
                Context context = wallpaperOneActivity$1.owner;
                // The helper call runs first, receiving intent2, the key "bt", the item's name,
                // the map and the key "id". Its result is then stored under "id" before the
                // wallpaper screen starts.
                intent2.setClass(context, WallpaperTwoActivity.class);
                intent2.putExtra("id", ViewHelpers.putExtraThenItemText(intent2, "bt",
                        String.valueOf(hashMap2.get("name")), hashMap2, "id"));
                context.startActivity(intent2);
                return;
            case 18:
                AvatarFirstPageTask avatarFragament$2 = (AvatarFirstPageTask) obj2;
                HashMap hashMap3 = (HashMap) obj;
                avatarFragament$2.getClass();
                // The file name holds the date and time of day, to the millisecond. A save on
                // 2024-03-01 at 14:05:09.123 gives "Image-2024-03-01-14-05-09-123.png", so saves on
                // different days or in different seconds map to different paths.
                String str = "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png";
                AvatarFragament avatarFragament = avatarFragament$2.owner;
                // Queues an Aria download of the item's thumb URL, using the same URL as the
                // task's extend field. The builder switches off the permission check and the
                // file-path-occupied check. The target path is external storage, then a folder
                // named after the app, then a fixed subfolder, then the timestamped name.
                Aria.download(avatarFragament.context)
                        .load(String.valueOf(hashMap3.get("thumb")))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(hashMap3.get("thumb")))
                        .setFilePath(FileUtils.getExternalStoragePath()
                                + "/" + avatarFragament.getString(R.string.app_name)
                                + "/" + "图片" + "/" + str)
                        .create();
                return;
            case 19:
                GameListPageTask gameListFragment$1 = (GameListPageTask) obj2;
                HashMap hashMap4 = (HashMap) obj;
                gameListFragment$1.getClass();
                // An item counts as an ad only when the "is_ad" key is present and maps to true.
                // If the key is missing, the item is treated as a normal game.
                if (hashMap4.containsKey("is_ad") && ((Boolean) hashMap4.get("is_ad")).booleanValue()) {
                    i2 = 1;
                }
                GameListFragment gameListFragment = gameListFragment$1.owner;
                if (i2 != 0) {
                    String s = String.valueOf(hashMap4.get("url"));
                    // Ads marked for internal opening load in the app's own BrowserActivity. Any
                    // other ad goes to the system through ACTION_VIEW.
                    if (UiHelpers.valueEquals(hashMap4, "open_type", "internal")) {
                        Intent intent3 = new Intent(view.getContext(), BrowserActivity.class);
                        intent3.putExtra("标题", String.valueOf(hashMap4.get("title")));
                        intent3.putExtra("网址", s);
                        gameListFragment.startActivity(intent3);
                        return;
                    }
                    try {
                        Uri uri = Uri.parse(s);
                        // Exceptions here, for example when no installed app handles the URI, are
                        // only printed, so an ad click can silently do nothing.
                        gameListFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // A normal game opens GameDetailsActivity. The calls nest, so they run from the
                // inside out: desc first, then image, info_image, size and time. Each call gets
                // intent4, a key, the previous call's result, the map and a map key. The outermost
                // result is stored as url.
                Intent intent4 = new Intent(gameListFragment.context, GameDetailsActivity.class);
                intent4.putExtra("title", String.valueOf(hashMap4.get("name")));
                intent4.putExtra("url", ViewHelpers.putExtraThenItemText(intent4, "time",
                        ViewHelpers.putExtraThenItemText(intent4, "size",
                                ViewHelpers.putExtraThenItemText(intent4, "info_image",
                                        ViewHelpers.putExtraThenItemText(intent4, "image",
                                                ViewHelpers.putExtraThenItemText(intent4, "desc",
                                                        String.valueOf(hashMap4.get("description")), hashMap4, "icon"),
                                                hashMap4, "image"), hashMap4, "size"), hashMap4, "createdAt"), hashMap4, "name"));
                // downloadLinks is passed as one JSON string, not as a map, so the details screen
                // must parse it back.
                intent4.putExtra("download_links_json",
                        new JsonConverter().toJson(hashMap4.get("downloadLinks")));
                gameListFragment.startActivity(intent4);
                return;
            case 22:
                MovieSearchActivity.onMovieItemClick((MovieSearchActivity) obj2, view,
                        (HashMap) obj, i);
                return;
            case 23:
                MovieRefreshTask movieFragment$2 = (MovieRefreshTask) obj2;
                HashMap hashMap5 = (HashMap) obj;
                MovieFragment movieFragment = movieFragment$2.owner;
                // Opens MovieSearchActivity from the fragment's context, passing the clicked
                // item's title under "name".
                movieFragment.context.startActivity(new Intent(movieFragment.context, MovieSearchActivity.class)
                        .putExtra("name", String.valueOf(hashMap5.get("title"))));
                return;
            default: {
                PlaylistTask musicTwoFragment$1 = (PlaylistTask) obj2;
                HashMap hashMap6 = (HashMap) obj;
                // A click at position 0 does nothing beyond the null check. Any other position
                // switches the MusicActivity pager to its first page and has that page's list
                // fragment load the playlist with the clicked id. The cast requires the fragment
                // to be attached to a MusicActivity.
                if (i != 0) {
                    Fragment musicTwoFragment = musicTwoFragment$1.owner;
                    ((MusicActivity) musicTwoFragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                    ((MusicActivity) musicTwoFragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(hashMap6.get("id")));
                    return;
                }
                musicTwoFragment$1.getClass();
                return;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Ignores kind; the owner must be a ToolsActivity. Its return value tells the Toolbar
        // whether the click was handled.
        return ToolsActivity.onMenuItemClick((ToolsActivity) this.owner, menuItem);
    }

    @Override
    public final void onFolderSelected(PageCallback pageCallback) {
        // Ignores kind and hands the paging callback to LanzouFolderActivity.onLoadMore.
        LanzouFolderActivity.onLoadMore((LanzouFolderActivity) this.owner, pageCallback);
    }

    @Override
    public final boolean onQuerySubmit(String str) {
        int i = this.kind;
        Object obj = this.owner;
        // Kind 10 routes the query to GameSearchActivity. Every other kind routes it to
        // ShortVideoWebActivity. The boolean result is returned to the adapter unchanged.
        switch (i) {
            case 10:
                return GameSearchActivity.onQuerySubmit((GameSearchActivity) obj, str);
            default:
                return ShortVideoWebActivity.onQuerySubmit((ShortVideoWebActivity) obj, str);
        }
    }

    @Override
    public final void playVoice(int i) {
        // The owner chain runs from the DictionaryCallback through its owner to the
        // DictionaryActivity, and all playback uses that activity's single shared MediaPlayer.
        DictionaryCallback dictionaryCallback = (DictionaryCallback) this.owner;
        var headerTask = dictionaryCallback.owner;
        try {
            DictionaryActivity dictionaryActivity = headerTask.owner;
            MediaPlayer mediaPlayerGetPlayer = DictionaryActivity.getPlayer(dictionaryActivity);
            // reset() returns the shared player to its idle state, because MediaPlayer accepts
            // setDataSource only in that state. Without it, a second tap while a clip is loaded or
            // playing would throw IllegalStateException.
            mediaPlayerGetPlayer.reset();
            MediaPlayer mediaPlayerGetPlayer2 = DictionaryActivity.getPlayer(dictionaryActivity);
            // The voices list is indexed by i, so i must be a valid position in it. The clip's
            // address comes from the entry's "voices" key.
            HashMap map = (HashMap) DictionaryActivity.getVoices(dictionaryActivity).get(i);
            mediaPlayerGetPlayer2.setDataSource(String.valueOf(map.get("voices")));
            DictionaryActivity.getPlayer(dictionaryActivity).prepareAsync();
            DictionaryActivity.getPlayer(dictionaryActivity).setOnPreparedListener(new PreparedPlayerListener(dictionaryCallback, 0));
            DictionaryActivity.getPlayer(dictionaryActivity).setOnCompletionListener(new MediaCompletionListener());
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // Ignores kind; pull-to-refresh on a HotSearchActivity reloads its data through the same
        // layout, so that activity can finish the refresh.
        HotSearchActivity.loadData((HotSearchActivity) this.owner, smartRefreshLayout);
    }

    @Override
    public final void invoke(Object obj) {
        // Here the owner is a PlayerState, and each listener passed in receives that state's
        // current track info.
        PlayerState playerState = (PlayerState) this.owner;
        PlayerListeners.TracksListener tracksListener = (PlayerListeners.TracksListener) obj;
        int i = PlayerEvent.TRACKS_CHANGED;
        tracksListener.onTracksChanged(playerState.info.tracks);
    }

    @Override
    public final void accept(Object obj) {
        // Here the owner is the Exception itself, so the instance acts as a closure that reports
        // one fixed error to each Loader.Listener it is given.
        Exception exc = (Exception) this.owner;
        ((Loader.Listener) obj).onError(exc);
    }

    @Override
    public final void onMoreClick(HashMap map) {
        // The owner must be a SongSearchTask, and its fragment must be attached to a
        // MusicActivity for the cast below to succeed.
        MusicListFragment musicListFragment = ((SongSearchTask) this.owner).owner;
        FragmentActivity fragmentActivity = musicListFragment.context;
        FragmentActivity fragmentActivityRequireActivity = musicListFragment.context;
        // Takes the MUSICRID value, extracts the part the helper finds after the "MUSIC_" marker,
        // and passes it to AppUtils.fetchLyric. It also passes the activity binding's root view,
        // which the helper receives alongside the context.
        AppUtils.fetchLyric(fragmentActivity, AppUtils.substringBetween(String.valueOf(map.get("MUSICRID")), "MUSIC_", ""), ((MusicActivity) musicListFragment.requireActivity()).getBinding().getRoot());
    }

    @Override
    public final String getFormattedValue(float f) {
        int i = this.kind;
        Object obj = this.owner;
        // Kind 20 casts the slider value to int before formatting, truncating toward zero, so 12.9
        // becomes 12 and -0.5 becomes 0. Every other kind passes the raw float to
        // SniffAudioFragment.
        switch (i) {
            case 20:
                return MusicOneFragment.formatProgress(((MusicOneMoreTask) obj).owner, (int) f);
            default:
                return SniffAudioFragment.formatLabel((SniffAudioFragment) obj, f);
        }
    }
}
