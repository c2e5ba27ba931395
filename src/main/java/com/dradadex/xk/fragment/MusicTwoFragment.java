/*
 * Searches songs by keyword through a form POST, fifty per page, and plays them with a single
 * MediaPlayer. onInitView wires pull-to-refresh and load-more to loadFirstPage and loadNextPage.
 * These send the keyword and the current page and pass the fragment and binding to task objects
 * that handle the answer. Those tasks and the progress runnable reach the fragment's lists, page,
 * player, handler, slider and trackingProgress flag through its static accessors. getSlider
 * returns null until setupSeekBar has supplied a slider, and onDestroyView stops the progress loop
 * and releases the player.
 */
package com.dradadex.xk.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.Slider;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import http.HttpPostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    String keyword;
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Pages count from 1: a refresh sends page=1 and each load-more adds one, so the second
     * load-more sends 3.
     */
    int page = 1;
    Slider seekBar;
    MediaPlayer mediaPlayer;
    boolean trackingProgress = true;
    Handler handler = new Handler(Looper.myLooper());
    // 每秒同步一次播放进度到进度条
    Runnable runnable = new MusicTwoProgressRunnable(this);
    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public MusicTwoFragment() {
        this(null);
    }

    /**
     * The keyword goes into the arguments as well, so onInitView can read it back after the system
     * recreates the fragment with the no-argument constructor.
     */
    public MusicTwoFragment(String s) {
        keyword = s;
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding viewBinding, FragmentActivity context) {
        if (getArguments() != null) keyword = getArguments().getString("keyword");
        // Up to 9999 off-screen rows stay cached rather than recycled.
        viewBinding.rv.setItemViewCacheSize(9999);
        // One player per view, released in onDestroyView.
        mediaPlayer = new MediaPlayer();
        viewBinding.srl.setOnRefreshListener(refreshLayout -> loadFirstPage(viewBinding, refreshLayout));
        viewBinding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(viewBinding, refreshLayout));
    }

    private void loadFirstPage(FragmentMusicTwoBinding viewBinding, RefreshLayout refreshLayout) {
        // Back to page 1, so a pull-to-refresh discards the load-more position.
        page = 1;
        HttpPostRequest req = new HttpPostRequest();
        req.url = "http://music.fy6b.com/";
        // Both loads send the same four form fields; only page differs between a refresh and a
        // load-more.
        req.addParam("limit", "50");
        req.addParam("page", String.valueOf(page));
        req.addParam("type", "netease");
        req.addParam("keyword", keyword);
        req.execute().enqueue(new MusicTwoFirstPageTask(this, viewBinding));

    }

    private void loadNextPage(FragmentMusicTwoBinding viewBinding, RefreshLayout refreshLayout) {

        // The page is advanced before the request and rolled back on error, so a failed page
        // is asked for again next time.
        page += 1;
        HttpPostRequest req = new HttpPostRequest();
        req.url = "http://music.fy6b.com/";
        req.addParam("limit", "50");
        req.addParam("page", String.valueOf(page));
        req.addParam("type", "netease");
        req.addParam("keyword", keyword);
        req.execute().enqueue(new MusicTwoMoreTask(this, viewBinding));
    }

    /**
     * Milliseconds become mm:ss in UTC. 61000 gives "01:01", and hours are dropped.
     */
    private String formatTime(int i) {
        Date date = new Date(i);
        SimpleDateFormat f = new SimpleDateFormat("mm:ss");
        // UTC keeps the device offset out of the result; at +05:30 zero milliseconds would
        // otherwise read "30:00".
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    // Entry points used by the listener, dispatcher and answer classes.
    public static void refreshMusic(MusicTwoFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout callback) {
        fragment.loadFirstPage(binding, callback);
    }

    public static void loadMoreMusic(MusicTwoFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout callback) {
        fragment.loadNextPage(binding, callback);
    }

    /**
     * getPlayer and getTimer return the same player; getHandler and getProgressHandler, and
     * getProgressRunnable and getProgressUpdater, likewise each return one shared object.
     */
    public static MediaPlayer getPlayer(MusicTwoFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static MediaPlayer getTimer(MusicTwoFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static Handler getHandler(MusicTwoFragment fragment) {
        return fragment.handler;
    }

    public static Handler getProgressHandler(MusicTwoFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getProgressRunnable(MusicTwoFragment fragment) {
        return fragment.runnable;
    }

    public static Runnable getProgressUpdater(MusicTwoFragment fragment) {
        return fragment.runnable;
    }

    public static Slider getSlider(MusicTwoFragment fragment) {
        return fragment.seekBar;
    }

    public static void setupSeekBar(MusicTwoFragment fragment, Slider slider) {
        // Until this runs, seekBar stays null and getSlider returns null.
        fragment.seekBar = slider;
    }

    /** Whether the progress loop may move the slider (false while it is dragged). */
    public static void setSeeking(MusicTwoFragment fragment, boolean seeking) {
        fragment.trackingProgress = seeking;
    }

    public static String formatSliderLabel(MusicTwoFragment fragment, int ms) {
        return fragment.formatTime(ms);
    }

    @Override
    public void lazyLoad() {
        // The first lazy load triggers the refresh listener, which runs loadFirstPage with page 1.
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Removing the callbacks before the release keeps a queued progress tick from running
        // against a released player.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroyView();
    }


}
