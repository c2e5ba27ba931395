/*
 * Routes many unrelated callbacks through one class: corner sizing, list item clicks, tab setup,
 * refresh and load-more, slider labels, activity results and player listener events. The
 * constructor's type number picks which branch each interface method runs, and target is cast to
 * whatever class that branch expects. A type paired with the wrong target class throws
 * ClassCastException when the callback fires. Most methods treat any unnamed type as their default
 * branch.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dradadex.app.AppDetailsActivity;
import com.dradadex.app.LanzouFolderActivity;
import com.dradadex.app.LanzouFolderCallback;
import com.dradadex.app.SearchActivity;
import com.dradadex.xk.activity.tools.HotSearchFeedTask;
import com.dradadex.xk.activity.tools.IconSearchActivity;
import com.dradadex.xk.activity.tools.MusicNeteaseActivity;
import com.dradadex.xk.activity.tools.PictureBlurActivity;
import com.dradadex.xk.activity.tools.PictureNineActivity;
import com.dradadex.xk.activity.tools.VideoDetailsActivity;
import com.dradadex.xk.activity.tools.VideoSearchActivity;
import com.dradadex.xk.activity.tools.VideoSearchTask;
import com.dradadex.xk.activity.tools.VideoWallpaperTwoActivity;
import com.dradadex.xk.activity.tools.WallpaperTwoActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.fragment.FiveFragment;
import com.dradadex.xk.fragment.SniffAudioFragment;
import com.dradadex.xk.fragment.TwoFragment;
import com.dradadex.xk.music.activity.MusicActivity;
import com.dradadex.xk.music.fragment.MusicListFragment;
import com.dradadex.xk.music.fragment.SongListTask;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import broadcast.ListenerBroadcaster;
import common.ItemAdapter;
import common.TextHelper;
import dispatch.EventDispatcher;
import json.JsonConverter;
import listener.LoadMoreCallback;
import listener.RefreshCallback;
import musicplay.MusicConnection;
import musicplay.PlayQueue;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import refresh.RefreshLayout;

/**
 * 公共统一事件回调
 */
public final class EventCallbackAdapter implements ListenerSet.Event, EventDispatcher.Event, ListenerBroadcaster.Event, ShapeAppearanceModel.CornerSizeUnaryOperator, BaseAdapter.Listener, TabLayoutMediator.TabConfigurationStrategy, RefreshCallback, LabelFormatter, ActivityResultCallback, LoadMoreCallback {
    /**
     * Its runtime class must match the branch that type selects, because every method casts it
     * without checking.
     */
    public final Object target;
    /**
     * Each method reads the same number differently. onItemClick names 7, 9, 14, 17 and 18,
     * onConfigureTab names 8, onLoadMore 15, onActivityResult 12 and invoke 0 and 1.
     */
    public final int type;

    public EventCallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        // Example: an absolute corner of 8 on bounds 100 by 40 becomes relative 8 / 40 = 0.2. With
        // zero width or height, the float division gives Infinity or NaN and does not throw.
        RectF bounds = (RectF) target;
        // Absolute corner sizes become relative to the shorter side of the bounds
        return cornerSize instanceof RelativeCornerSize
                ? (RelativeCornerSize) cornerSize
                : new RelativeCornerSize(cornerSize.getCornerSize(bounds)
                / Math.min(bounds.width(), bounds.height()));
    }


    @Override
    public void onItemClick(View view, int position, Object item) {
        // Only types 7, 9, 14, 17 and 18 are named. Every other type falls to the music list
        // branch, so its target must be a SongListTask.
        switch (type) {
            // A folder entry map leads to one of three outcomes. If its size is absent and its
            // time lacks the marker text, its url opens with a VIEW intent. If its time holds the
            // marker, another folder page opens. Otherwise the app details page opens.
            case 7: {
                LanzouFolderCallback callback = (LanzouFolderCallback) target;
                HashMap map = (HashMap) item;
                // String.valueOf turns a missing key into "null", so an absent size and a literal
                // "null" value are handled the same way.
                boolean equals = String.valueOf(map.get("size")).equals("null");
                // The activity reached through this adapter's this$0 supplies the context and
                // starts each page below.
                ItemAdapter adapter = new ItemAdapter(callback.owner.this$0);
                if (equals && !String.valueOf(map.get("time")).contains("\u6587\u4ef6\u5939")) {
                    // A bad url, or no app to handle it, is printed and ignored, so the click does
                    // nothing.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(String.valueOf(map.get("url"))));
                        adapter.this$0.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (String.valueOf(map.get("time")).contains("\u6587\u4ef6\u5939")) {
                    Intent intent = new Intent(adapter.this$0.context, LanzouFolderActivity.class);
                    LanzouFolderActivity activity = adapter.this$0;
                    Context context = activity.context;
                    // The new url joins "http", the text that substringBetween returns for the
                    // current page's url between "http" and ".com/", then ".com/" and the entry
                    // id.
                    intent.putExtra("url",
                            "http" + TextHelper.substringBetween(activity.getIntent()
                            .getStringExtra("url"), "http", ".com/") + ".com/" + map.get("id"));
                    // The incoming position extra is passed on unchanged and defaults to 0 when
                    // absent.
                    intent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.this$0.context, AppDetailsActivity.class);
                    // The displayed title drops ".apk" from the full name. A missing name becomes
                    // the string "null".
                    intent.putExtra("title", String.valueOf(map.get("name_all")).replace(".apk", ""));
                    intent.putExtra("size", String.valueOf(map.get("size")));
                    intent.putExtra("time", String.valueOf(map.get("time")));
                    intent.putExtra("image", "https://image.woozooo.com/image/ico/" + map.get("ico"));
                    LanzouFolderActivity activity = adapter.this$0;
                    Context context = activity.context;
                    intent.putExtra("url",
                            "http" + TextHelper.substringBetween(activity.getIntent()
                            .getStringExtra("url"), "http", ".com/") + ".com/"
                            + ((HashMap) LanzouFolderActivity.getFolderItems(activity).get(position)).get("id"));
                    // The whole file list is serialised to JSON so the details page receives it as
                    // one string extra.
                    intent.putExtra("list",
                            new JsonConverter().toJson(LanzouFolderActivity.getFileList(activity)));
                    intent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
                    activity.startActivity(intent);
                }
                break;
            }
            // Only the href key is used. Launch failures are printed and swallowed, as in case 7.
            case 9: {
                HotSearchFeedTask adapter = (HotSearchFeedTask) target;
                HashMap map = (HashMap) item;
                try {
                    Uri uri = Uri.parse(String.valueOf(map.get("href")));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    adapter.this$0.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // All four extras are strings. A key missing from the map arrives as "null" rather
            // than being left out.
            case 14: {
                VideoSearchTask adapter = (VideoSearchTask) target;
                HashMap map = (HashMap) item;
                Intent intent = new Intent();
                VideoSearchActivity activity = adapter.this$0;
                intent.setClass(activity.context, VideoDetailsActivity.class);
                intent.putExtra("name", String.valueOf(map.get("name")));
                intent.putExtra("name1", String.valueOf(map.get("name1")));
                intent.putExtra("img", String.valueOf(map.get("img")));
                intent.putExtra("url", String.valueOf(map.get("url")));
                activity.startActivity(intent);
                break;
            }
            // Both cases pass the item cast to HashMap, so these lists must hold map items.
            case 17:
                FiveFragment.onItemClicked((FiveFragment) target, view, (HashMap) item, position);
                break;
            case 18:
                SniffAudioFragment.onItemClicked((SniffAudioFragment) target, view, (HashMap) item, position);
                break;
            // The whole song list is rebuilt as a play queue. Each song's name, artist and rid
            // become the display title, subtitle and media id. Flag 2 is MediaItem.FLAG_PLAYABLE.
            default: {
                SongListTask adapter = (SongListTask) target;
                ArrayList<MediaBrowserCompat.MediaItem> list = new ArrayList<>();
                MusicListFragment fragment = adapter.this$0;
                for (HashMap song : (ArrayList<HashMap>) MusicListFragment.getSongList(fragment)) {
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    builder.putString("android.media.metadata.DISPLAY_TITLE",
                            String.valueOf(song.get("name")));
                    builder.putString("android.media.metadata.DISPLAY_SUBTITLE",
                            String.valueOf(song.get("artist")));
                    builder.putString("android.media.metadata.MEDIA_ID",
                            String.valueOf(song.get("rid")));
                    MediaMetadataCompat metadata = builder.build();
                    list.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), 2));
                }
                // The queue and song list are built in the same order, so position indexes the
                // same song in both. Play is sent only after the items, play list and index are
                // all set.
                PlayQueue.getInstance().items = list;
                MusicActivity.playList = MusicListFragment.getSongList(fragment);
                PlayQueue.getInstance().currentIndex = position;
                MusicConnection.getInstance().controller.getTransportControls().play();
                break;
            }
        }
    }

    @Override
    public String getFormattedValue(float value) {
        // Ignores type, so target must be a MusicNeteaseActivity for every instance used as a
        // label formatter.
        return MusicNeteaseActivity.formatProgress((MusicNeteaseActivity) target, value);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Type 8 configures SearchActivity tabs, and every other type assumes a TwoFragment
        // target.
        switch (type) {
            case 8:
                SearchActivity.configureTab((SearchActivity) target, tab, position);
                break;
            default:
                TwoFragment.configureTab((TwoFragment) target, tab, position);
                break;
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout resfresh) {
        // Ignores type, so target must be an IconSearchActivity wherever this is registered as a
        // refresh callback.
        IconSearchActivity.refresh((IconSearchActivity) target, resfresh);
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // Type 15 loads more video wallpapers. Any other type assumes a WallpaperTwoActivity
        // target.
        switch (type) {
            case 15:
                VideoWallpaperTwoActivity.loadMore((VideoWallpaperTwoActivity) target, refresh);
                break;
            default:
                WallpaperTwoActivity.loadMore((WallpaperTwoActivity) target, refresh);
                break;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // The result object is cast to Uri, so this callback fits only launchers whose result is a
        // Uri.
        switch (type) {
            case 12:
                PictureBlurActivity.onImageSelected((PictureBlurActivity) target, (Uri) o);
                break;
            default:
                PictureNineActivity.onImageSelected((PictureNineActivity) target, (Uri) o);
                break;
        }
    }

    @Override
    public void invoke(Object o) {
        // Each listener passed in is cast to Player.Listener before the event is delivered.
        switch (type) {
            case 0:
                MediaMetadata mediaMetadata = (MediaMetadata) target;
                ((Player.Listener) o).onMediaMetadataChanged(mediaMetadata);
                break;
            case 1:
                // Type 1 reads the holder's metadata at each invoke, so every listener gets the
                // value current at its own call.
                StateHolder.Callback callback = (StateHolder.Callback) target;
                ((Player.Listener) o).onMediaMetadataChanged(callback.this$0.mediaMetadata);
                break;
            default:
                CueGroup cues = (CueGroup) target;
                ((Player.Listener) o).onCues(cues);
                break;
        }
    }
}
