package com.dradadex.xk.activity.tools;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.dradadex.app.DownActivity;
import com.dradadex.app.MediaPreparedListener;
import com.dradadex.app.CompletionListener;
import com.dradadex.app.MultiDialogClickListener;
import com.dradadex.app.StartActivity;
import com.dradadex.xk.adapter.MusicNeteaseAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityMusicNeteaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback.EventCallbackAdapter;
import app.download.AppUtils;
import callback.MusicNeteaseMoreCallback;
import app.download.FileUtils;
import app.download.HeaderTask;
import http.HttpRequest;
import toast.ToastUtils;
import util.UrlEncoder;

/**
 * Netease music search through one of the config's "网易云音乐接口" entries ({名称, 网址, 密钥}, chosen
 * with the menu 切换接口): a tap on a song plays it in the bar at the bottom and the play sheet; a song's options
 * (play, download, copy link) come up in a bottom sheet.
 */
public class MusicNeteaseActivity extends BaseActivity<ActivityMusicNeteaseBinding> {
    private static final String[] BITRATES = {"128000", "192000", "320000", "999000"};
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = this::updateProgress;
    private int source;
    private HashMap<String, Object> currentItem;
    private MusicNeteaseAdapter adapter;
    private BottomSheetDialog sheetDialog;
    private BottomSheetDialog options;
    /** The keyword whose results the rows show. */
    private String keyword = "";

    /** A song request's answer; the activity it plays in is outer. */
    public abstract static class PlayCallback extends HeaderTask {
        public final MusicNeteaseActivity outer;

        protected PlayCallback(MusicNeteaseActivity outer) {
            super(1);
            this.outer = outer;
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "网易云音乐", "搜索并在线播放歌曲");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        binding.textInputLayout.setHint("输入歌曲或歌手");
        binding.textInputLayout.setEndIconOnClickListener(view -> search());
        binding.downCard.setOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(22, new MusicNeteaseSongTask(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 0, Menu.NONE, "切换接口").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            String[] names = new String[StartActivity.netease_music_api.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = String.valueOf(StartActivity.netease_music_api.get(i).get("名称"));
            }
            new MaterialAlertDialogBuilder(this).setTitle("解析接口").setSingleChoiceItems(names, source, new MultiDialogClickListener(1, this)).show();
        }
        return super.onOptionsItemSelected(item);
    }

    public static void onSourceSelected(MusicNeteaseActivity a, DialogInterface dialog, int which) {
        a.source = which;
        dialog.dismiss();
        ToastUtils.showSuccess(a, "切换成功").show();
    }

    private String api(String key) {
        return StartActivity.netease_music_api.size() > source ? String.valueOf(StartActivity.netease_music_api.get(source).get(key)) : "";
    }

    public static String getApiUrl(MusicNeteaseActivity a) {
        return a.api("网址");
    }

    public static String getApiKey(MusicNeteaseActivity a) {
        return a.api("密钥");
    }

    public static String[] getBitrates(MusicNeteaseActivity a) {
        return BITRATES;
    }

    public static int getBitrateIndex(MusicNeteaseActivity a) {
        return 2;
    }

    private String query(String title) {
        return getApiUrl(this) + "?key=" + getApiKey(this) + "&gm=" + UrlEncoder.encode(title) + "&type=json&num=50&id=";
    }

    private void search() {
        String keyword = String.valueOf(binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showWarning(context, "请输入内容").show();
            return;
        }
        if (AppUtils.isVpnActive()) return;
        AppUtils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = query(keyword);
        request.execute().enqueue(new MusicNeteaseSearchTask(this, keyword));
    }

    static void showSongs(MusicNeteaseActivity a, ArrayList<HashMap<String, Object>> songs, MusicNeteaseSearchTask search) {
        a.adapter = new MusicNeteaseAdapter(songs);
        a.keyword = search.keyword;
        a.adapter.setOnItemClickListener(new app.dispatch.ActionDispatcher(7, search, a.adapter));
        // "more" searches the row's own title, whose first match (n=1) is that song.
        a.adapter.setOnMoreClickListener(new MusicNeteaseMoreCallback(search, 1));
        a.binding.rv.setAdapter(a.adapter);
    }

    /** Asks for the song at index (1-based) of the search that listed the rows (title is the row's own), and plays it. */
    public static void onSongSelected(MusicNeteaseActivity a, String index, String title) {
        AppUtils.showLoadingDialog(a.context);
        HttpRequest request = new HttpRequest();
        request.url = a.query(a.keyword) + "&n=" + index + "&br=" + BITRATES[getBitrateIndex(a)];
        request.execute().enqueue(new MusicNeteaseSongTask(a));
    }

    static void play(MusicNeteaseActivity a, HashMap<String, Object> song, MusicNeteaseSongTask callback) throws java.io.IOException {
        a.currentItem = song;
        a.handler.removeCallbacks(a.progress);
        a.player.reset();
        a.player.setDataSource(String.valueOf(song.get("music_url")));
        a.player.setOnPreparedListener(new MediaPreparedListener(1, callback));
        a.player.setOnCompletionListener(new CompletionListener(1, callback));
        a.player.prepareAsync();
        a.binding.name.setText(song.get("title") + " - " + song.get("singer"));
        a.sheetDialog = ToolScreens.playSheet(a, a.sheetDialog, a.player, song.get("title"), song.get("singer"), new EventCallbackAdapter(0, a), a.binding.playCard,
                new DismissListener(0, a));
    }

    static void fail(MusicNeteaseActivity a) {
        ToastUtils.showWarning(a, "获取歌曲失败").show();
    }

    public static int getSelection(MusicNeteaseActivity a) {
        return a.adapter == null ? -1 : a.adapter.getSelection();
    }

    /** Brings the playing song's row into view. */
    public static void handleSelection(MusicNeteaseActivity a, int position) {
        if (position >= 0) a.binding.rv.smoothScrollToPosition(position);
    }

    /** The details of one song ("more" on a row): offers play, download and copy link. */
    public static void onSearchResult(MusicNeteaseActivity a, HashMap result) {
        a.currentItem = new HashMap<>((Map<String, Object>) result.get("data"));
        ListView list = new ListView(a);
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[]{"播放", "下载", "复制链接"}));
        list.setOnItemClickListener(new ItemClickListener(a, 0));
        a.options = new BottomSheetDialog(a);
        a.options.setContentView(list);
        a.options.show();
    }

    public static void onListItemClick(MusicNeteaseActivity a, AdapterView parent, View view, int position, long id) {
        HashMap<String, Object> item = a.currentItem;
        String url = String.valueOf(item.get("music_url"));
        if (position == 0) {
            try {
                play(a, item, new MusicNeteaseSongTask(a));
            } catch (Exception e) {
                fail(a);
            }
        } else if (position == 1) {
            Aria.download(a.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                    .setFilePath(FileUtils.getExternalStoragePath() + "/" + a.getString(R.string.app_name) + "/音乐/" + item.get("title") + "-" + item.get("singer") + ".mp3").create();
            a.startActivity(new Intent(a.context, DownActivity.class));
        } else {
            ToolScreens.copy(a, url);
        }
        a.options.dismiss();
    }

    public static void onNeteaseDismiss(MusicNeteaseActivity a, DialogInterface dialog) {
        if (a.sheetDialog == dialog) a.sheetDialog = null;
    }

    public static BottomSheetDialog getSheetDialog(MusicNeteaseActivity a) {
        return a.sheetDialog;
    }

    public static BottomSheetDialog getDialog(MusicNeteaseActivity a) {
        return a.sheetDialog;
    }

    public static Handler getHandler(MusicNeteaseActivity a) {
        return a.handler;
    }

    public static Runnable getProgressRunnable(MusicNeteaseActivity a) {
        return a.progress;
    }

    public static Runnable getUpdateRunnable(MusicNeteaseActivity a) {
        return a.progress;
    }

    /** A slider position in milliseconds as m:ss. */
    public static String formatProgress(MusicNeteaseActivity a, float value) {
        return ToolScreens.sliderLabel(value);
    }

    private void updateProgress() {
        if (player.isPlaying()) {
            binding.progressBar.setProgress(player.getCurrentPosition());
            ToolScreens.follow(sheetDialog, player);
        }
        handler.postDelayed(progress, 500);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progress);
        player.release();
        super.onDestroy();
    }
}
