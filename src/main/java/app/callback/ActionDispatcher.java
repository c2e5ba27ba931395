/*
 * Bundles many single-method callback interfaces into one class so that one small object can serve
 * as a listener, mapper, tab strategy or result callback. Each instance fixes an integer kind and
 * a target object at construction. Callbacks that switch on kind cast the target to the type that
 * branch expects and pass the arguments on, either to a static handler or to inline code. Any kind
 * a switch does not list falls to its default branch. Several callbacks ignore kind, and apply
 * ignores the target as well. Both fields are final, so an instance never changes after it is
 * built.
 */
package app.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dradadex.app.DownActivity;
import com.dradadex.app.GameDetailsActivity;
import com.dradadex.app.SearchActivity;
import com.dradadex.app.SearchAppActivity;
import com.dradadex.xk.activity.tools.AbbreviationActivity;
import com.dradadex.xk.activity.tools.DecibelActivity;
import com.dradadex.xk.activity.tools.ExtractAudioActivity;
import com.dradadex.xk.activity.tools.GameSearchActivity;
import com.dradadex.xk.activity.tools.HistoryActivity;
import com.dradadex.xk.activity.tools.IconSearchActivity;
import com.dradadex.xk.activity.tools.LiveListActivity;
import com.dradadex.xk.activity.tools.LivePlayActivity;
import com.dradadex.xk.activity.tools.PictureColorActivity;
import com.dradadex.xk.activity.tools.PictureCompressActivity;
import com.dradadex.xk.activity.tools.PictureTextActivity;
import com.dradadex.xk.activity.tools.PictureUrlActivity;
import com.dradadex.xk.activity.tools.VideoDetailsActivity;
import com.dradadex.xk.activity.tools.VideoWallpaperPlayerActivity;
import com.dradadex.xk.activity.tools.VideoWallpaperTwoActivity;
import com.dradadex.xk.activity.tools.WallpaperTwoActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.fragment.GameListFragment;
import com.dradadex.xk.fragment.HcWallFragment;
import com.dradadex.xk.movie.activity.MovieActivity;
import com.dradadex.xk.movie.activity.MovieSearchActivity;
import com.dradadex.xk.movie.adapter.MovieHotAdapter;
import com.dradadex.xk.music.activity.MusicActivity;
import com.dradadex.xk.music.adapter.MusicAdapter;
import com.dradadex.xk.music.adapter.MusicPlayListAdapter;
import com.dradadex.xk.music.fragment.MusicListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

// Shared callback implementation; kind selects which target handles a call.
public final class ActionDispatcher implements mediacore.ListenerList.Event, extractor.BinarySeeker.TimestampConverter, AccessibilityViewCommand, TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.OnItemClickListener, reactive.Mapper, ActivityResultCallback, request.ListCallback, MusicAdapter.OnMoreClickListener, loader.RefreshListener {
    /**
     * Read only by the switches in onActivityResult, onConfigureTab, onItemClick and onRefresh; it
     * must agree with the runtime type of target, or the branch's cast throws ClassCastException.
     */
    public final int kind;
    /**
     * The object the callback acts on, such as an activity, fragment, handler wrapper, stream info
     * or metadata, depending on which interface method is called and on kind.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 3x3 grid: tiles of 667/2049 of the size, separated by gaps of 24/2049
        int tileWidth = (width * 667) / 2049;
        int tileHeight = (height * 667) / 2049;
        int gapX = (width * 24) / 2049;
        int gapY = (height * 24) / 2049;
        ArrayList arrayList = new ArrayList();
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                arrayList.add(Bitmap.createBitmap(bitmap, (gapX + tileWidth) * col, (gapY + tileHeight) * row, tileWidth, tileHeight));
            }
        }
        return arrayList;
    }

    @Override
    public final void invoke(Object obj) {
        ((Playback.Listener) obj).onMetadata((metadata.TrackMetadata) this.target);
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 9:
                ExtractAudioActivity.onFileSelected((ExtractAudioActivity) obj2, (Uri) obj);
                return;
            case 15:
                PictureColorActivity.onPictureSelected((PictureColorActivity) obj2, (Uri) obj);
                return;
            case 16:
                PictureCompressActivity.onPictureSelected((PictureCompressActivity) obj2, (Uri) obj);
                return;
            case 17:
                PictureTextActivity.onPictureSelected((PictureTextActivity) obj2, (Uri) obj);
                return;
            default:
                PictureUrlActivity.onPictureSelected((PictureUrlActivity) obj2, (Uri) obj);
                return;
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return ((BottomSheetDragHandleView) this.target).performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLICK, null);
    }

    @Override
    public final void onItemsUpdated(ArrayList arrayList, boolean z) {
        DecibelActivity.handleResult((DecibelActivity) this.target, arrayList, z);
    }

    @Override
    public final void onMoreClick(HashMap hashMap) {
        MusicListFragment musicListFragment = ((MusicListFragment.ResultHandler) this.target).outer;
        app.download.AppUtils.fetchLyric(musicListFragment.context, String.valueOf(hashMap.get("rid")), ((MusicActivity) musicListFragment.requireActivity()).getBinding().getRoot());
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.kind) {
            case 5:
                SearchActivity.configureTab((SearchActivity) this.target, tab, i);
                return;
            default:
                MovieActivity.forwardTabConfigure((MovieActivity) this.target, tab, i);
                return;
        }
    }

    @Override
    public final void onItemsChanged(ArrayList arrayList, boolean z) {
    }

    @Override
    public final long clampSeekTime(long j) {
        extractor.StreamInfo streamInfo = (extractor.StreamInfo) this.target;
        return mediacore.MediaUtils.clamp((j * streamInfo.sampleRate) / 1000000, 0L, streamInfo.totalSamples - 1);
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 6:
                // Kind 6 opens the game details screen, copying the item's fields into intent
                // extras.
                SearchAppActivity.ResultHandler resultHandler = (SearchAppActivity.ResultHandler) obj2;
                HashMap hashMap = (HashMap) obj;
                SearchAppActivity searchAppActivity = resultHandler.outer;
                Intent intent = new Intent(searchAppActivity.context, GameDetailsActivity.class);
                intent.putExtra("title", String.valueOf(hashMap.get("name")));
                // each call puts its value under its key and returns the next map value as a string
                intent.putExtra("url", android.support.v4.media.ViewHelpers.putExtraThenItemText(intent, "time", android.support.v4.media.ViewHelpers.putExtraThenItemText(intent, "size", android.support.v4.media.ViewHelpers.putExtraThenItemText(intent, "info_image", android.support.v4.media.ViewHelpers.putExtraThenItemText(intent, "image", android.support.v4.media.ViewHelpers.putExtraThenItemText(intent, "desc", String.valueOf(hashMap.get("description")), hashMap, "icon"), hashMap, "image"), hashMap, "size"), hashMap, "createdAt"), hashMap, "title"));
                // The download links are stored as one JSON string, because an intent extra cannot
                // hold the raw map value directly.
                intent.putExtra("download_links_json", new json.JsonConverter().toJson(hashMap.get("downloadLinks")));
                searchAppActivity.startActivity(intent);
                return;
            case 7:
                // Kind 7 copies the item's "name" to the clipboard and shows a short confirmation
                // toast.
                AbbreviationActivity.ResultHandler resultHandler2 = (AbbreviationActivity.ResultHandler) obj2;
                HashMap hashMap2 = (HashMap) obj;
                AbbreviationActivity abbreviationActivity = resultHandler2.outer;
                ((ClipboardManager) abbreviationActivity.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("clipboard", String.valueOf(hashMap2.get("name"))));
                toast.Toaster.make(abbreviationActivity, "复制成功").show();
                return;
            case 10:
                GameSearchActivity.onItemClick((GameSearchActivity) obj2, view, (HashMap) obj, i);
                return;
            case 11:
                // Kind 11 reads the entry at position i from the activity's own list instead of
                // the clicked object, and shows its trimmed "gk" text in a copy dialog.
                HistoryActivity.ResultHandler resultHandler3 = (HistoryActivity.ResultHandler) obj2;
                HashMap hashMap3 = (HashMap) obj;
                HistoryActivity historyActivity = resultHandler3.outer;
                app.download.AppUtils.showCopyDialog(historyActivity, "事件概况", String.valueOf(((HashMap) HistoryActivity.getItems(historyActivity).get(i)).get("gk")).trim());
                return;
            case 13:
                // Kind 13 lets the icon search activity handle the clicked icon map.
                IconSearchActivity.ResultHandler resultHandler4 = (IconSearchActivity.ResultHandler) obj2;
                HashMap hashMap4 = (HashMap) obj;
                IconSearchActivity.onIconClick(resultHandler4.outer, hashMap4);
                return;
            case 14:
                // Kind 14 plays the item's "address" in LivePlayActivity with islive set to true;
                // kind 21 below uses the same extras with islive false.
                LiveListActivity.ResultHandler resultHandler5 = (LiveListActivity.ResultHandler) obj2;
                HashMap hashMap5 = (HashMap) obj;
                Intent intent2 = new Intent();
                intent2.putExtra("url", String.valueOf(hashMap5.get("address")));
                intent2.putExtra("title", String.valueOf(hashMap5.get("title")));
                intent2.putExtra("islive", true);
                LiveListActivity liveListActivity = resultHandler5.outer;
                intent2.setClass(liveListActivity.context, LivePlayActivity.class);
                liveListActivity.startActivity(intent2);
                return;
            case 20:
                VideoDetailsActivity.onItemClick((VideoDetailsActivity) obj2, view, (HashMap) obj, i);
                return;
            case 21:
                // Kind 21 plays the item's "video" in VideoWallpaperPlayerActivity.
                VideoWallpaperTwoActivity.ResultHandler resultHandler6 = (VideoWallpaperTwoActivity.ResultHandler) obj2;
                HashMap hashMap6 = (HashMap) obj;
                Intent intent3 = new Intent();
                intent3.putExtra("url", String.valueOf(hashMap6.get("video")));
                intent3.putExtra("title", String.valueOf(hashMap6.get("name")));
                intent3.putExtra("islive", false);
                VideoWallpaperTwoActivity videoWallpaperTwoActivity = resultHandler6.outer;
                intent3.setClass(videoWallpaperTwoActivity.context, VideoWallpaperPlayerActivity.class);
                videoWallpaperTwoActivity.startActivity(intent3);
                return;
            case 22:
                WallpaperTwoActivity.ResultHandler resultHandler7 = (WallpaperTwoActivity.ResultHandler) obj2;
                HashMap hashMap7 = (HashMap) obj;
                // The name carries the local date and time to the millisecond, so each save gets
                // its own path.
                String str = "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png";
                WallpaperTwoActivity wallpaperTwoActivity = resultHandler7.outer;
                // Queues a download of the "img" URL into the app-named picture folder on external
                // storage, skipping Aria's permission and file-path-occupied checks and keeping
                // the URL as the extend field, then opens DownActivity.
                Aria.download(wallpaperTwoActivity.context).load(String.valueOf(hashMap7.get("img"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(hashMap7.get("img"))).setFilePath(app.download.FileUtils.getExternalStoragePath() + "/" + wallpaperTwoActivity.getString(R.string.app_name) + "/图片/" + str).create();
                wallpaperTwoActivity.startActivity(new Intent(wallpaperTwoActivity.context, DownActivity.class));
                return;
            case 26:
                // Kind 26 starts a movie search prefilled with the clicked item's title.
                MovieHotAdapter.ResultHandler resultHandler8 = (MovieHotAdapter.ResultHandler) obj2;
                HashMap hashMap8 = (HashMap) obj;
                MovieHotAdapter movieHotAdapter = resultHandler8.outer;
                movieHotAdapter.context.startActivity(new Intent(movieHotAdapter.context, MovieSearchActivity.class).putExtra("name", String.valueOf(hashMap8.get("title"))));
                return;
            default:
                // Every unlisted kind is treated as the music playlist adapter: it switches the
                // pager to its first page, then loads the list for the item's "sourceid".
                MusicPlayListAdapter.ResultHandler resultHandler9 = (MusicPlayListAdapter.ResultHandler) obj2;
                HashMap hashMap9 = (HashMap) obj;
                MusicPlayListAdapter musicPlayListAdapter = resultHandler9.outer;
                ((MusicActivity) musicPlayListAdapter.context).getBinding().viewPager.setCurrentItem(0);
                ((MusicActivity) musicPlayListAdapter.context).musicListFragment.getBangList(String.valueOf(hashMap9.get("sourceid")));
                return;
        }
    }

    /**
     * Not part of any interface here; it passes the page callback on to the icon search activity
     * that is the target.
     */
    public final void onImageSelected(refresh.PageCallback pageCallback) {
        IconSearchActivity.onPageLoaded((IconSearchActivity) this.target, pageCallback);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        switch (this.kind) {
            case 23:
                GameListFragment.refresh((GameListFragment) this.target, smartRefreshLayout);
                return;
            default:
                HcWallFragment.refresh((HcWallFragment) this.target, smartRefreshLayout);
                return;
        }
    }
}
