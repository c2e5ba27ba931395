package com.dradadex.xk.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dradadex.xk.adapter.MusicTwoAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import app.download.HeaderTask;
import http.HttpPostRequest;
import refresh.PageCallback;

/**
 * Posts the keyword to a search service in pages of 50 netease results. Tapping a result plays its
 * url directly, with no player dialog.
 */
public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    private String keyword;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private int page = 1;
    private Slider seekBar;
    private MediaPlayer mediaPlayer;
    private boolean trackingProgress = true;
    private Handler handler = new Handler(Looper.myLooper());
    // 每秒同步一次播放进度到进度条
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (trackingProgress) {
                    seekBar.setValue((int) currentPosition);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };
    public MusicTwoFragment(String s) {
        keyword = s;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding viewBinding, FragmentActivity context) {
        viewBinding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        viewBinding.srl.setOnRefreshListener(refreshLayout -> loadFirstPage(viewBinding, refreshLayout));
        viewBinding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(viewBinding, refreshLayout));
    }

    private void loadFirstPage(FragmentMusicTwoBinding viewBinding, PageCallback refreshLayout) {
        // This service's page parameter is one-based, so a refresh asks for page 1 and load-more
        // starts at 2.
        page = 1;
        HttpPostRequest req = new HttpPostRequest();
        req.url = "http://music.fy6b.com/";
        req.addParam("limit", "50");
        req.addParam("page", String.valueOf(page));
        req.addParam("type", "netease");
        req.addParam("keyword", keyword);
        req.execute().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int code, Object o) {
                String result = (String) o;
                viewBinding.getRoot().finishRefresh(true);
                try {
                    // The whole response body is the result list; it is not nested under a key as
                    // it is in the other fragment.
                    listmap = new Gson().fromJson(result, new ArrayListMapTypeTokenA().type);
                    TransitionManager.beginDelayedTransition(viewBinding.rv, new AutoTransition());
                    BaseAdapter adapter = new MusicTwoAdapter(listmap);
                    adapter.setOnItemClickListener((view, position) -> {
                        // The list is read at click time, so positions added by load-more play the
                        // right entry.
                        final String url = String.valueOf(listmap.get(position).get("url"));
                        try {
                            // reset() returns the shared player to Idle so a new source can be set
                            // while another track is playing.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(url);
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
                    viewBinding.rv.setAdapter(adapter);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                viewBinding.getRoot().finishRefresh(false);
            }
        });

    }

    private void loadNextPage(FragmentMusicTwoBinding viewBinding, PageCallback refreshLayout) {

        // The page is advanced before the request and not rolled back on error, so a failed page
        // is skipped next time.
        page += 1;
        HttpPostRequest req = new HttpPostRequest();
        req.url = "http://music.fy6b.com/";
        req.addParam("limit", "50");
        req.addParam("page", String.valueOf(page));
        req.addParam("type", "netease");
        req.addParam("keyword", keyword);
        req.execute().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int code, Object o) {
                String result = (String) o;
                viewBinding.getRoot().finishLoadMore(true);
                try {
                    morelistmap = new Gson().fromJson(result, new MoreSongListTypeToken().type);
                    listmap.addAll(morelistmap);
                    viewBinding.rv.setItemViewCacheSize(listmap.size());
                    // The range starts at the old size. With 50 items and 50 more, the range is
                    // positions 50 to 99.
                    Objects.requireNonNull(viewBinding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                viewBinding.getRoot().finishLoadMore(false);
            }
        });
    }

    /**
     * Milliseconds become mm:ss in the default time zone. 61000 gives "01:01" in whole-hour zones,
     * and hours are dropped.
     */
    private String formatTime(int i) {
        Date date = new Date(i);
        return new SimpleDateFormat("mm:ss").format(date);
    }

    @Override
    public void lazyLoad() {
        // The first visible load goes through the refresh listener, which fetches page 1.
        binding.srl.autoRefresh();
    }


}
