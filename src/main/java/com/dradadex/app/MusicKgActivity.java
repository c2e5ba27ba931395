package com.dradadex.app;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.PlayerAndScreenCallbackDispatcher;

import com.dradadex.xk.activity.tools.ToolScreens;
import com.dradadex.xk.adapter.MusicKgAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityMusicKgBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;
import util.UrlEncoder;

/**
 * Kugou music (酷狗音乐): a search through the config's "酷狗音乐接口" address lists the songs
 * ({"data":[{title, singer}]}); a tap asks for the song at that place of the results ({music_url,
 * title, singer}) and plays it in the bar at the bottom.
 */
public class MusicKgActivity extends BaseActivity<ActivityMusicKgBinding> {
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = this::updateProgress;
    private MusicKgAdapter adapter;
    private BottomSheetDialog sheetDialog;
    /** The keyword whose results the rows show. */
    private String keyword = "";

    /** A song request's answer; the activity it plays in is outer. */
    public abstract static class PlayCallback extends HeaderTask {
        public final MusicKgActivity outer;

        protected PlayCallback(MusicKgActivity outer) {
            super(1);
            this.outer = outer;
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(!night).navigationBarDarkIcon(!night).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("酷狗音乐");
        binding.ctl.setSubtitle("搜索并在线播放歌曲");
        binding.toolbar.setNavigationOnClickListener(view -> onViewClick(this, view));
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        binding.textInputLayout.setHint("输入歌曲或歌手");
        binding.textInputLayout.setEndIconOnClickListener(view -> search());
    }

    private static String query(String text) {
        return StartActivity.config.get("酷狗音乐接口") + UrlEncoder.encode(text);
    }

    private void search() {
        String keyword = String.valueOf(binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppUtils.isVpnActive()) return;
        AppUtils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = query(keyword);
        request.execute().enqueue(new MusicKgSearchTask(this, keyword));
    }

    static void showSongs(MusicKgActivity a, ArrayList<HashMap<String, Object>> songs, MusicKgSearchTask search) {
        a.adapter = new MusicKgAdapter(songs);
        a.keyword = search.keyword;
        a.adapter.setOnItemClickListener(new app.dispatch.MultiActionHandler(5, search, a.adapter));
        a.binding.rv.setAdapter(a.adapter);
    }

    /** Asks for the song at index (1-based) of the search that listed the rows (title is the row's own), and plays it. */
    public static void playSong(MusicKgActivity a, String index, String title) {
        AppUtils.showLoadingDialog(a.context);
        HttpRequest request = new HttpRequest();
        request.url = query(a.keyword) + "&n=" + index;
        request.execute().enqueue(new MusicKgSongTask(a));
    }

    static void play(MusicKgActivity a, HashMap<String, Object> song, MusicKgSongTask callback) throws IOException {
        a.handler.removeCallbacks(a.progress);
        a.player.reset();
        a.player.setDataSource(String.valueOf(song.get("music_url")));
        a.player.setOnPreparedListener(new MediaPreparedListener(0, callback));
        a.player.setOnCompletionListener(new CompletionListener(0, callback));
        a.player.prepareAsync();
        a.binding.name.setText(song.get("title") + " - " + song.get("singer"));
        a.sheetDialog = ToolScreens.playSheet(a, a.sheetDialog, a.player, song.get("title"), song.get("singer"), new PlayerAndScreenCallbackDispatcher(12, a), a.binding.playCard,
                new DialogDismissListener(a, 0));
    }

    static void fail(MusicKgActivity a) {
        Toast.makeText(a, "获取歌曲失败", Toast.LENGTH_SHORT).show();
    }

    public static void onViewClick(MusicKgActivity a, View view) {
        a.onBackPressed();
    }

    public static void onPlayDialogDismiss(MusicKgActivity a, DialogInterface dialog) {
        if (a.sheetDialog == dialog) a.sheetDialog = null;
    }

    public static BottomSheetDialog getSheetDialog(MusicKgActivity a) {
        return a.sheetDialog;
    }

    public static BottomSheetDialog getDialog(MusicKgActivity a) {
        return a.sheetDialog;
    }

    public static Handler getHandler(MusicKgActivity a) {
        return a.handler;
    }

    public static Runnable getProgressRunnable(MusicKgActivity a) {
        return a.progress;
    }

    public static Runnable getUpdateRunnable(MusicKgActivity a) {
        return a.progress;
    }

    /** A slider position in milliseconds as m:ss. */
    public static String formatSliderLabel(MusicKgActivity a, float value) {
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
