package com.dradadex.xk.activity.tools;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.activity.result.PlayerAndScreenCallbackDispatcher;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.dradadex.app.DialogDismissListener;
import com.dradadex.app.DownActivity;
import com.dradadex.app.PermissionDialogClickListener;
import com.dradadex.app.StartActivity;
import com.dradadex.xk.adapter.MusicQqAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityMusicQqBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;
import callback.ClickHolder;
import app.download.FileUtils;
import http.HttpRequest;
import toast.ToastUtils;
import util.UrlEncoder;

/**
 * QQ music search through the first "QQ音乐接口" of the config: a tap on a song plays it in the bar
 * at the bottom; the song's options (play, download, copy link) come up in a dialog.
 */
public class MusicQqActivity extends BaseActivity<ActivityMusicQqBinding> {
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = this::updateProgress;
    private String apiBase = "";
    private HashMap<String, Object> currentItem;
    private BottomSheetDialog dialog;
    /** The keyword whose results the rows show. */
    private String keyword = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "QQ音乐", "搜索并在线播放歌曲");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        if (!StartActivity.qq_music_api.isEmpty()) {
            apiBase = String.valueOf(StartActivity.qq_music_api.get(0).get("网址"));
        }
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        binding.textInputLayout.setHint("输入歌曲或歌手");
        binding.textInputLayout.setEndIconOnClickListener(view -> search());
        binding.downCard.setOnClickListener(new ActivityClickListener(0, new MusicQqSongTask(this)));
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
        request.url = getApiBase(this) + "&type=json&num=50&msg=" + UrlEncoder.encode(keyword);
        request.execute().enqueue(new MusicQqSearchTask(this, keyword));
    }

    public static String getApiBase(MusicQqActivity a) {
        return a.apiBase;
    }

    static void showSongs(MusicQqActivity a, ArrayList<HashMap<String, Object>> songs, MusicQqSearchTask search) {
        MusicQqAdapter adapter = new MusicQqAdapter(songs);
        a.keyword = search.keyword;
        // Kinds other than 5 and 6 select the row and play its "song_title" at position + 1.
        adapter.setOnItemClickListener(new app.dispatch.MultiActionHandler(7, search, adapter));
        // "more" searches the row's own title, whose first match (n=1) is that song.
        adapter.setOnMoreClickListener(new ClickHolder(search, 1));
        a.binding.rv.setAdapter(adapter);
    }

    /** Asks for the song at index (1-based) of the search that listed the rows (title is the row's own), and plays it. */
    public static void playSong(MusicQqActivity a, String index, String title) {
        AppUtils.showLoadingDialog(a.context);
        HttpRequest request = new HttpRequest();
        request.url = getApiBase(a) + "&type=json&num=50&n=" + index + "&msg=" + UrlEncoder.encode(a.keyword);
        request.execute().enqueue(new MusicQqSongTask(a));
    }

    static void play(MusicQqActivity a, HashMap<String, Object> song, MusicQqSongTask callback) throws java.io.IOException {
        a.currentItem = song;
        a.handler.removeCallbacks(a.progress);
        a.player.reset();
        a.player.setDataSource(String.valueOf(song.get("music_url")));
        a.player.setOnPreparedListener(new MusicPreparedListener(callback, 0));
        a.player.setOnCompletionListener(new MusicCompletionListener(0, callback));
        a.player.prepareAsync();
        a.binding.name.setText(song.get("song_title") + " - " + song.get("song_singer"));
        a.dialog = ToolScreens.playSheet(a, a.dialog, a.player, song.get("song_title"), song.get("song_singer"), new PlayerAndScreenCallbackDispatcher(14, a), a.binding.playCard,
                new DialogDismissListener(a, 1));
    }

    static void fail(MusicQqActivity a) {
        ToastUtils.showWarning(a, "获取歌曲失败").show();
    }

    public static HashMap<String, Object> getCurrentItem(MusicQqActivity a) {
        return a.currentItem;
    }

    /** Plays item again from the start, or does nothing when there is none. */
    public static void playItem(MusicQqActivity a, HashMap<String, Object> item) {
        if (item == null) return;
        try {
            play(a, item, new MusicQqSongTask(a));
        } catch (Exception e) {
            fail(a);
        }
    }

    /** The details of one song ("more" on a row): offers play, download and copy link. */
    public static void onSearchResult(MusicQqActivity a, HashMap result) {
        a.currentItem = result;
        new MaterialAlertDialogBuilder(a).setTitle(String.valueOf(result.get("song_title")))
                .setItems(new String[]{"播放", "下载", "复制链接"}, new PermissionDialogClickListener(2, a)).show();
    }

    public static void onChoiceDialogClick(MusicQqActivity a, DialogInterface dialog, int position) {
        HashMap<String, Object> item = a.currentItem;
        String url = String.valueOf(item.get("music_url"));
        if (position == 0) {
            playItem(a, item);
        } else if (position == 1) {
            Aria.download(a.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                    .setFilePath(FileUtils.getExternalStoragePath() + "/" + a.getString(R.string.app_name) + "/音乐/" + item.get("song_title") + "-" + item.get("song_singer") + ".mp3").create();
            a.startActivity(new Intent(a.context, DownActivity.class));
        } else {
            ToolScreens.copy(a, url);
        }
        dialog.dismiss();
    }

    public static void onPlayDialogDismiss(MusicQqActivity a, DialogInterface dialog) {
        if (a.dialog == dialog) a.dialog = null;
    }

    public static BottomSheetDialog getCurrentDialog(MusicQqActivity a) {
        return a.dialog;
    }

    public static Dialog getDialog(MusicQqActivity a) {
        return a.dialog;
    }

    public static Handler getHandler(MusicQqActivity a) {
        return a.handler;
    }

    public static Runnable getProgressRunnable(MusicQqActivity a) {
        return a.progress;
    }

    /** A slider position in milliseconds as m:ss. */
    public static String formatSliderLabel(MusicQqActivity a, float value) {
        return ToolScreens.sliderLabel(value);
    }

    private void updateProgress() {
        if (player.isPlaying()) {
            binding.progressBar.setProgress(player.getCurrentPosition());
            ToolScreens.follow(dialog, player);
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
