/*
 * Implements many unrelated listener and function interfaces in one class and routes each callback
 * by the kind code fixed at construction, with target holding the object the chosen body acts on.
 * Most bodies cast target to a concrete screen, fragment, task or player object and forward to a
 * static helper or field of it. A caller must therefore pair each kind with a target of the
 * matching type, or the cast throws ClassCastException. Several methods ignore kind entirely, so
 * for them only target matters. The instance keeps no state beyond its two final fields.
 */
package androidx.activity.result;

import android.content.Intent;
import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.Display;
import android.view.View;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dradadex.app.AppDetailsActivity;
import com.dradadex.app.DownActivity;
import com.dradadex.app.FavoritesActivity;
import com.dradadex.app.LanzouFolderActivity;
import com.dradadex.app.MusicKgActivity;
import com.dradadex.xk.activity.tools.MusicQqActivity;
import com.dradadex.xk.activity.tools.PictureGreyActivity;
import com.dradadex.xk.activity.tools.PictureHideActivity;
import com.dradadex.xk.activity.tools.PictureWaterActivity;
import com.dradadex.xk.activity.tools.PlayerActivity;
import com.dradadex.xk.activity.tools.WallpaperSearchActivity;
import com.dradadex.xk.activity.tools.WallpaperSearchTask;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.fragment.MusicOneFragment;
import com.dradadex.xk.fragment.MusicOnePlayUrlTask;
import com.dradadex.xk.fragment.MusicTwoFragment;
import com.dradadex.xk.fragment.OneFragment;
import com.dradadex.xk.fragment.RecyclerFragment;
import com.dradadex.xk.fragment.ThreeFragment;
import com.dradadex.xk.fragment.TwoFragment;
import com.dradadex.xk.fragment.VideoListFragment;
import com.dradadex.xk.fragment.VideoListFirstPageTask;
import com.dradadex.xk.fragment.MusicTwoSongCallback;
import com.dradadex.xk.fragment.MusicOneSongCallback;
import com.dradadex.xk.music.activity.MusicActivity;
import com.dradadex.xk.music.adapter.MusicBangListAdapter;
import com.dradadex.xk.music.fragment.MusicListFragment;
import com.dradadex.xk.music.fragment.SongSearchTask;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import com.google.common.base.Function;

import mediacodec.CodecSelector;

import com.google.android.exoplayer2.util.ListenerSet;

import lambdas.ResultHandler;

import app.download.AppUtils;
import app.download.FileUtils;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import media.SourceItem;

import video.VideoFrameReleaseHelper;

// Shared implementation of many small callbacks; the int passed to the constructor selects which body runs.
public final class PlayerAndScreenCallbackDispatcher
        implements ActivityResultCallback, Interpolator,
                InputConnectionCompat.OnCommitContentListener,
                ListenerSet.Event,
                CodecSelector.Scorer,
                VideoFrameReleaseHelper.DisplayHelper.Listener,
                BaseAdapter.OnItemClickListener,
                Function,
                LabelFormatter,
                TabLayoutMediator.TabConfigurationStrategy,
                badge.BadgeListener,
                MusicBangListAdapter.OnMoreClickListener, listener.RefreshListener {

    /**
     * Selector compared in each switch; any value not named by a case falls to that method's
     * default branch, so an unexpected kind runs the default body rather than failing.
     */
    public final int kind;
    /**
     * Receiver of the callback; its real type depends on kind and is recovered by a cast inside
     * each branch.
     */
    public final Object target;

    public PlayerAndScreenCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 returns the target page listener itself after casting the argument to a bundle
     * parser; every other kind returns the argument unchanged as a SourceItem. Either way the
     * casts throw if the objects have the wrong types.
     */
    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 0: {
                app.dispatch.PageListener pageListener = (app.dispatch.PageListener) target;
                playback.BundleParser flags = (playback.BundleParser) arg;
                return pageListener;
            }
            default: {
                media.SourceProvider provider = (media.SourceProvider) target;
                SourceItem sourceItem = (SourceItem) arg;
                // Calling getClass on a null provider throws NullPointerException, so a missing
                // target fails here rather than passing silently.
                provider.getClass();
                return sourceItem;
            }
        }
    }

    /**
     * Ignores kind: target is the easing name given to Easing.getInterpolator, and the double
     * result is narrowed to float.
     */
    @Override
    public float getInterpolation(float v) {
        return (float) Easing.getInterpolator((String) target).get(v);
    }

    @Override
    public void invoke(Object arg) {
        switch (kind) {
            // Pushes the stored DeviceInfo to the listener passed in, so one instance can be
            // replayed to each registered Player.Listener.
            case 3: {
                DeviceInfo info = (DeviceInfo) target;
                ((Player.Listener) arg).onDeviceInfoChanged(info);
                return;
            }
            // Any other kind treats the argument as a seek listener and only signals that a seek
            // finished.
            default:
                ((listener.SeekListener) arg).onSeekProcessed();
                return;
        }
    }

    @Override
    public void onActivityResult(Object arg) {
        switch (kind) {
            // Forwards the raw result object untouched; the handler decides how to read it.
            case 0:
                ((ResultHandler) target).invoke(arg);
                return;
            // Kinds 15, 16 and the default all expect the result to be the picked image Uri and
            // cast it before passing it on.
            case 15:
                PictureGreyActivity.onImagePicked((PictureGreyActivity) target, (Uri) arg);
                return;
            case 16:
                PictureHideActivity.onImagePicked((PictureHideActivity) target, (Uri) arg);
                return;
            default:
                PictureWaterActivity.onImagePicked((PictureWaterActivity) target, (Uri) arg);
                return;
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        Bundle extras = bundle;
        // Read permission is requested only on API 25 and up and only when the grant flag bit is
        // set; a failed request logs and returns false so the content is refused.
        if (Build.VERSION.SDK_INT >= 25 && (i & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                android.util.Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The caller's bundle is copied, or a new one made when it is null, so adding the
            // content info key never alters the bundle that was passed in.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) inputContentInfoCompat.unwrap());
        }
        // Wraps the content Uri as the single item of a ClipData, keeping the IME's description so
        // the receiving view sees the MIME types.
        ClipData clip = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(extras).build();
        // performReceiveContent returns whatever part the view did not consume, so true means all
        // of it was taken.
        return ViewCompat.performReceiveContent((View) target, payload) == null;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            // Tab titles come from the target list by position; a position at or past the list
            // size throws IndexOutOfBoundsException.
            case 13:
                tab.setText((CharSequence) ((List) target).get(position));
                return;
            default:
                ThreeFragment.configureTab((ThreeFragment) target, tab, position);
                return;
        }
    }

    /**
     * Ignores kind and recomputes the helper's vsync fields on each display change. At 60 Hz the
     * duration is 1E09 / 60, truncated to 16666666 ns, and the offset is 16666666 * 80 / 100 =
     * 13333332 ns.
     */
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) target;
        helper.getClass();
        long offset;
        if (display != null) {
            // vsync duration in nanoseconds; the offset is 80% of it
            offset = (helper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper",
                    "Unable to query display refresh rate");
            // Without a display both fields get Long.MIN_VALUE + 1 instead of a duration.
            offset = -9223372036854775807L;
            helper.vsyncDurationNs = -9223372036854775807L;
        }
        helper.vsyncOffsetNs = offset;
    }

    @Override
    public String getFormattedValue(float value) {
        switch (kind) {
            case 12:
                return MusicKgActivity.formatSliderLabel((MusicKgActivity) target, value);
            case 14:
                return MusicQqActivity.formatSliderLabel((MusicQqActivity) target, value);
            default:
                // The float is cast to int first, so 3.7 is passed as 3; the fragment is reached
                // through the callback's outer object.
                return MusicTwoFragment.formatSliderLabel(((MusicTwoSongCallback) target).outer.this$0, (int) value);
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 9:
                AppDetailsActivity.onRecommendClick((AppDetailsActivity) target, view, (HashMap) item, position);
                return;
            case 10:
                FavoritesActivity.invokeItemClick((FavoritesActivity) target, view, (HashMap) item, position);
                return;
            case 20: {
                WallpaperSearchTask adapterCallback = (WallpaperSearchTask) target;
                HashMap map = (HashMap) item;
                adapterCallback.getClass();
                // The name holds the date and time to the millisecond, so each tap gets its own path.
                String name = "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png";
                WallpaperSearchActivity outer = adapterCallback.this$0;
                // The image URL is both the download source and the extend field; the file goes
                // under the app-named folder in external storage, and the downloads screen opens
                // right after the task is created.
                Aria.download(outer.context).load(String.valueOf(map.get("img"))).ignoreCheckPermissions()
                        .ignoreFilePathOccupy().setExtendField(String.valueOf(map.get("img")))
                        .setFilePath(FileUtils.getExternalStoragePath() + "/"
                        + outer.getString(R.string.app_name) + "/图片/" + name).create();
                outer.startActivity(new Intent(outer.context, DownActivity.class));
                return;
            }
            case 21: {
                MusicOnePlayUrlTask adapterCallback = (MusicOnePlayUrlTask) target;
                HashMap map = (HashMap) item;
                MusicOneFragment fragment = adapterCallback.this$0;
                AppUtils.showLoadingDialog(fragment.context);
                http.HttpRequest request = new http.HttpRequest();
                FragmentActivity activity = fragment.context;
                // The music id is the part of MUSICRID after the MUSIC_ prefix; the response is
                // handled by MusicOneSongCallback, which keeps this task for access to the
                // fragment.
                request.url = "http://m.kuwo.cn/newh5/singles/songinfoandlrc?musicId="
                        + AppUtils.substringBetween(String.valueOf(map.get("MUSICRID")), "MUSIC_", "")
                        + "&httpsStatus=1&reqId=87e511b1-48e1-11eb-adc3-bdfbd8d9306e";
                request.build().execute(new MusicOneSongCallback(adapterCallback));
                return;
            }
            case 23:
                OneFragment.openListItem((OneFragment) target, view, (HashMap) item, position);
                return;
            case 24:
                RecyclerFragment.openListItem((RecyclerFragment) target, view, (HashMap) item, position);
                return;
            case 27: {
                VideoListFirstPageTask adapterCallback = (VideoListFirstPageTask) target;
                HashMap map = (HashMap) item;
                adapterCallback.getClass();
                Intent intent = new Intent();
                VideoListFragment fragment = adapterCallback.this$0;
                // The url is read from the fragment's list at the clicked position, while the
                // title comes from the clicked item, so both must describe the same row.
                intent.putExtra("url",
                        String.valueOf(((HashMap) VideoListFragment.getListMap(fragment).get(position)).get("url")));
                intent.putExtra("title", String.valueOf(map.get("title")));
                intent.putExtra("islive", false);
                intent.setClass(fragment.context, PlayerActivity.class);
                fragment.startActivity(intent);
                return;
            }
            // Builds a playable queue from the whole song list, not just the clicked song, so
            // later skips can move through it.
            default: {
                SongSearchTask adapterCallback = (SongSearchTask) target;
                HashMap map = (HashMap) item;
                adapterCallback.getClass();
                ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
                MusicListFragment fragment = adapterCallback.this$0;
                for (HashMap song : (ArrayList<HashMap>) MusicListFragment.getListmap(fragment)) {
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    builder.putString("android.media.metadata.DISPLAY_TITLE", String.valueOf(song.get("SONGNAME")));
                    builder.putString("android.media.metadata.DISPLAY_SUBTITLE", String.valueOf(song.get("ARTIST")));
                    FragmentActivity activity = fragment.context;
                    builder.putString("android.media.metadata.MEDIA_ID",
                            AppUtils.substringBetween(String.valueOf(song.get("MUSICRID")), "MUSIC_", ""));
                    MediaMetadataCompat metadata = builder.build();
                    // Flag 2 is MediaItem.FLAG_PLAYABLE, marking each entry as playable rather
                    // than browsable.
                    mediaItems.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), 2));
                }
                // Queue items, the shared play list and the position are all set before play() is
                // sent, so the position indexes the same list order that was just loaded.
                playlist.PlayQueue.getInstance().items = mediaItems;
                MusicActivity.playList = MusicListFragment.getListmap(fragment);
                playlist.PlayQueue.getInstance().position = position;
                playlist.PlaybackManager.getInstance().mediaController.getTransportControls().play();
                return;
            }
        }
    }

    /**
     * Ignores kind and scores a decoder for the target format: 1 if the format is supported, 0 if
     * not, and -1 when the capability query throws.
     */
    @Override
    public int evaluate(Object item) {
        Format format = (Format) target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) item;
        Pattern pattern = CodecSelector.PROFILE_PATTERN;
        int score = -1;
        try {
            score = codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            // a failed query keeps the score at -1
        }
        return score;
    }

    @Override
    public void onTabBadge(int position, int count) {
        // Kind 26: the app list at this tab position of TwoFragment has count new items.
        TwoFragment.runPostBadgeOnUiThread((TwoFragment) target, position, count);
    }

    /**
     * Ignores kind and hands the pull-to-refresh event to the target folder screen along with the
     * layout, so that screen can finish the refresh.
     */
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        LanzouFolderActivity.onRefresh((LanzouFolderActivity) target, refreshLayout);
    }
}
