/*
 * Searches a remote app catalogue for a keyword and lists the results 20 at a time, with
 * pull-to-refresh and load-more. Refresh resets the offset to 0, fetches the first page, turns its
 * "gameapps" JSON array into a list of maps and installs a new adapter over it. Load-more advances
 * the offset by 20, appends the next page to that same list and notifies the existing adapter of
 * the inserted range. So a load-more needs an earlier successful refresh. The keyword arrives
 * through the arguments bundle, and a media player plus a once-a-second slider updater are tied to
 * the view's lifetime and released when it is destroyed.
 */
package com.dradadex.xk.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.slider.Slider;
import com.dradadex.xk.adapter.HlxAppAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.download.HeaderTask;

public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * The list the adapter shows: refresh replaces it with a new list, and load-more appends to
     * it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recent extra page, so its size gives the count for the insert
     * notification.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    private String keyword;
    private MediaPlayer mediaPlayer;
    /**
     * The start index of the last page asked for, in steps of 20.
     */
    private int offset = 0;
    /**
     * While true, the runnable copies playback position to the slider.
     */
    private boolean tracking = true;
    private Slider seekBar;
    /**
     * The handler uses the looper of the thread that builds the fragment, so the runnable runs
     * there.
     */
    private Handler handler = new Handler(Looper.myLooper());
    // Moves the slider along with playback once a second
    private Runnable runnable = new Runnable() {
        @Override
        public final void run() {
            if (mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (tracking) {
                    seekBar.setValue((int) currentPosition);
                }
            }
            // The runnable reposts itself whether or not playback is running, so it keeps ticking
            // until onDestroyView removes it.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Refresh is marked successful only after the JSON is read. A parse error ends it as failed
     * and leaves the old list showing.
     */
    private void onRefresh(FragmentMusicTwoBinding musicBinding, RefreshLayout pageCallback) {
        offset = 0;
        HttpRequest request = new HttpRequest();
        // The first page always asks for start=0 with count=20, and the keyword is URL-encoded
        // before being appended.
        request.url = "http://search.huluxia.com/game/search/ANDROID/4.1.5?platform=2&gkey=000000&app_version=4.2.1.6&versioncode=246&market_id=tool_web&_key=YOUR_SESSION_KEY&device_code=%5Bd%5DYOUR_DEVICE_CODE&phone_brand_type=OP&start=0&count=20&keyword=" + encodeQueryValue(keyword);
        request.build().enqueue(new HeaderTask(1) {
            @Override
            public final void onResult(int requestCode, Object result) {
                String jsonString = (String) result;
                HlxAppFragment activity = HlxAppFragment.this;
                FragmentMusicTwoBinding binding = musicBinding;
                try {
                    // The response is read as a generic map, then the "gameapps" value is written
                    // back to JSON and read again as a list of maps. This round trip is what gives
                    // it the list-of-maps type.
                    HashMap<String, Object> map = new Gson().fromJson(jsonString, new MapTypeTokenB().typeArgument);
                    activity.listmap = new Gson().fromJson(new Gson().toJson(map.get("gameapps")), new ArrayListMapTypeTokenC().typeArgument);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter is built over the new list on every refresh, and later
                    // load-mores reach it through the RecyclerView.
                    BaseAdapter adapter = new HlxAppAdapter(activity.listmap);
                    adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.SessionBundleCreatorDispatcher(16));
                    binding.rv.setAdapter(adapter);
                    // The root view is the refresh layout, so finishing it here ends the
                    // pull-to-refresh spinner.
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                }
            }

            @Override
            public final void onError(Exception e) {
                // Only a network failure comes here. The offset was already reset to 0, so nothing
                // needs undoing.
                musicBinding.getRoot().finishRefresh(false);
            }
        });
    }

    private void onLoadMore(FragmentMusicTwoBinding musicBinding, RefreshLayout pageCallback) {
        // The offset moves before the request is sent. Pages go start=20, 40, 60, and a failed
        // request moves it back.
        offset += 20;
        HttpRequest request = new HttpRequest();
        request.url = "http://search.huluxia.com/game/search/ANDROID/4.1.5?platform=2&gkey=000000&app_version=4.2.1.6&versioncode=246&market_id=tool_web&_key=YOUR_SESSION_KEY&device_code=%5Bd%5DYOUR_DEVICE_CODE&phone_brand_type=OP&start=" + offset + "&count=20&keyword=" + encodeQueryValue(keyword);
        request.build().enqueue(new HeaderTask(1) {
            @Override
            public final void onResult(int requestCode, Object result) {
                String jsonString = (String) result;
                HlxAppFragment activity = HlxAppFragment.this;
                FragmentMusicTwoBinding binding = musicBinding;
                try {
                    HashMap<String, Object> map = new Gson().fromJson(jsonString, new MapTypeTokenK().typeArgument);
                    activity.morelistmap = new Gson().fromJson(new Gson().toJson(map.get("gameapps")), new ArrayListMapTypeTokenG().typeArgument);
                    // The new rows go onto the list the current adapter holds, which is why a
                    // notify call is enough without a new adapter.
                    activity.listmap.addAll(activity.morelistmap);
                    // The view cache grows with the list so every loaded row can stay bound.
                    binding.rv.setItemViewCacheSize(activity.listmap.size());
                    RecyclerView.Adapter adapter = binding.rv.getAdapter();
                    // If no refresh has set an adapter yet, this throws, and the catch below ends
                    // the load as failed.
                    Objects.requireNonNull(adapter);
                    // The range starts where the old list ended. With 20 rows before and 20 new
                    // ones, the size becomes 40, and the insert is at position 20 with a count of
                    // 20.
                    adapter.notifyItemRangeInserted(activity.listmap.size() - activity.morelistmap.size(), activity.morelistmap.size());
                    binding.getRoot().finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishLoadMore(false);
                }
            }

            @Override
            public final void onError(Exception e) {
                // Only a network failure steps the offset back. A response that fails to parse
                // keeps the advanced offset.
                offset -= 20;
                musicBinding.getRoot().finishLoadMore(false);
            }
        });
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding viewBinding, FragmentActivity activity) {
        if (getArguments() != null) keyword = getArguments().getString("keyword");
        // A very large cache keeps bound item views around instead of recycling them.
        viewBinding.rv.setItemViewCacheSize(9999);
        // A new player is made for each view and released in onDestroyView.
        this.mediaPlayer = new MediaPlayer();
        viewBinding.srl.setOnRefreshListener(pageCallback -> onRefresh(viewBinding, pageCallback));
        viewBinding.srl.setOnLoadMoreListener(pageCallback -> onLoadMore(viewBinding, pageCallback));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the repeating runnable first keeps it from touching the player after release.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field records that the player is gone, so a second destroy does not
            // release it again.
            mediaPlayer = null;
        }
    }


    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public HlxAppFragment() {
        // Passes null, so the keyword stays null until onInitView reads it from the arguments the
        // system restores.
        this(null);
    }

    public HlxAppFragment(String keyword) {
        // The keyword is stored in both the field and the arguments bundle, and onInitView reads
        // the bundle copy back.
        this.keyword = keyword;
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        setArguments(arguments);
    }

    private static String encodeQueryValue(String value) {
        try {
            // String.valueOf turns a null keyword into "null" before encoding, and spaces become
            // "+", so "a b" is sent as "a+b".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 were not available, the raw text would be appended without encoding.
            return String.valueOf(value);
        }
    }

    /**
     * The millisecond count is read as a date and formatted in UTC. Minutes wrap at 60, so
     * 3,725,000 ms shows "02:05".
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    // Entry points used by the dispatcher classes.
    public static void onRefresh(HlxAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout callback) {
        // Delegates to the private instance method.
        fragment.onRefresh(binding, callback);
    }

    public static void onLoadMore(HlxAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout callback) {
        fragment.onLoadMore(binding, callback);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener, so the first page is fetched through onRefresh.
        binding.srl.autoRefresh();
    }
}
