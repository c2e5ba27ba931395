/*
 * Searches a remote forum category for a keyword and lists matching posts 20 at a time, with
 * pull-to-refresh and load-more. Refresh resets the offset to 0, fetches the first page, turns the
 * "posts" JSON array into a list of maps and installs a new adapter over it. Load-more moves the
 * offset on by 20, fetches the next page, appends it to the same list and tells the existing
 * adapter which range was inserted. That is why load-more relies on a previous successful refresh.
 * The keyword comes through the arguments bundle, and a media player and a slider updater
 * repeating every second live and die with the view.
 */
package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.slider.Slider;
import com.dradadex.xk.adapter.HlxSqAppAdapter;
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

public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * The rows on screen: refresh swaps in a new list, and load-more adds to this one.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the latest extra page is kept here, and its size sets the count of inserted rows.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    private String keyword;
    private MediaPlayer mediaPlayer;
    /**
     * Start index of the last requested page, moving in steps of 20.
     */
    private int offset = 0;
    /**
     * Lets the runnable push playback position into the slider only while true.
     */
    private boolean tracking = true;
    private Slider seekBar;
    /**
     * The handler is bound to the looper of the constructing thread, so its posts run on that
     * thread.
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
            // The runnable reschedules itself on every tick, playing or not, until onDestroyView
            // removes it.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Refresh resets paging to start=0 and marks itself successful only after the "posts" JSON is
     * read. A parse error leaves the previous list showing.
     */
    private void onRefresh(FragmentMusicTwoBinding musicBinding, RefreshLayout pageCallback) {
        offset = 0;
        HttpRequest request = new HttpRequest();
        // The request is fixed to start=0, count=20, cat_id=43 and flag=1, and the URL-encoded
        // keyword goes last.
        request.url =
                "http://floor.huluxia.com/post/search/ANDROID/4.1.8?platform=2&gkey=000000&app_version=4.2.1.6&versioncode=246&market_id=tool_web&_key=YOUR_SESSION_KEY&device_code=%5Bd%5DYOUR_DEVICE_CODE&phone_brand_type=OP&start=0&count=20&cat_id=43&flag=1&keyword="
                        + encodeQueryValue(keyword);
        request.build().enqueue(new HeaderTask(1) {
            @Override
            public final void onResult(int requestCode, Object result) {
                String jsonString = (String) result;
                HlxSqAppFragment activity = HlxSqAppFragment.this;
                FragmentMusicTwoBinding binding = musicBinding;
                try {
                    HashMap<String, Object> map = new Gson().fromJson(jsonString, new HashMapTypeToken().typeArgument);
                    // The whole body is parsed as a map, then the "posts" entry is serialized
                    // again and parsed as a list of maps to get that type.
                    activity.listmap = new Gson().fromJson(new Gson().toJson(map.get("posts")), new ArrayListMapTypeTokenE().typeArgument);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // Every refresh gets a new adapter over the new list, and load-more later
                    // reaches it through the RecyclerView.
                    BaseAdapter adapter = new HlxSqAppAdapter(activity.listmap);
                    adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.RatingBundleCreatorDispatcher(18));
                    binding.rv.setAdapter(adapter);
                    // The binding's root is the refresh layout, so this ends the refresh
                    // animation.
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                }
            }

            @Override
            public final void onError(Exception e) {
                // Reached on network failure. The offset was already set back to 0 at the start.
                musicBinding.getRoot().finishRefresh(false);
            }
        });
    }

    private void onLoadMore(FragmentMusicTwoBinding musicBinding, RefreshLayout pageCallback) {
        // The offset is advanced before sending, giving start=20, 40 and so on. It is stepped back
        // when the request fails.
        offset += 20;
        HttpRequest request = new HttpRequest();
        // The same query as the refresh, except that start carries the advanced offset.
        request.url = "http://floor.huluxia.com/post/search/ANDROID/4.1.8?platform=2&gkey=000000&app_version=4.2.1.6&versioncode=246&market_id=tool_web&_key=YOUR_SESSION_KEY&device_code=%5Bd%5DYOUR_DEVICE_CODE&phone_brand_type=OP&start=" + offset + "&count=20&cat_id=43&flag=1&keyword=" + encodeQueryValue(keyword);
        request.build().enqueue(new HeaderTask(1) {
            @Override
            public final void onResult(int requestCode, Object result) {
                String jsonString = (String) result;
                HlxSqAppFragment activity = HlxSqAppFragment.this;
                FragmentMusicTwoBinding binding = musicBinding;
                try {
                    HashMap<String, Object> map = new Gson().fromJson(jsonString, new HashMapTypeToken().typeArgument);
                    activity.morelistmap = new Gson().fromJson(new Gson().toJson(map.get("posts")), new ArrayListMapTypeToken().typeArgument);
                    // The rows are added to the list the adapter already holds, so a range notify
                    // is enough.
                    activity.listmap.addAll(activity.morelistmap);
                    // The view cache follows the list size so all loaded rows stay bound.
                    binding.rv.setItemViewCacheSize(activity.listmap.size());
                    RecyclerView.Adapter adapter = binding.rv.getAdapter();
                    // Before any successful refresh there is no adapter. The exception is caught
                    // below, and the load is marked failed.
                    Objects.requireNonNull(adapter);
                    // The start is the old size. With 40 rows and 20 new ones, the list reaches 60
                    // and the insert covers positions 40 to 59.
                    adapter.notifyItemRangeInserted(activity.listmap.size() - activity.morelistmap.size(), activity.morelistmap.size());
                    binding.getRoot().finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishLoadMore(false);
                }
            }

            @Override
            public final void onError(Exception e) {
                // Stepped back only on a network failure. If the response fails to parse, the
                // advanced offset stays.
                offset -= 20;
                musicBinding.getRoot().finishLoadMore(false);
            }
        });
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding viewBinding, FragmentActivity activity) {
        if (getArguments() != null) keyword = getArguments().getString("keyword");
        // The huge cache keeps bound item views instead of recycling them.
        viewBinding.rv.setItemViewCacheSize(9999);
        // One player per view, released when the view is destroyed.
        this.mediaPlayer = new MediaPlayer();
        viewBinding.srl.setOnRefreshListener(pageCallback -> onRefresh(viewBinding, pageCallback));
        viewBinding.srl.setOnLoadMoreListener(pageCallback -> onLoadMore(viewBinding, pageCallback));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The runnable is removed before the player is released, so no tick reads a released
        // player.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field marks the player as released, so a later destroy skips it.
            mediaPlayer = null;
        }
    }


    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public HlxSqAppFragment() {
        // Passes null, so the keyword is null until onInitView reads it from the restored
        // arguments.
        this(null);
    }

    public HlxSqAppFragment(String keyword) {
        // The keyword is kept in both the field and the arguments bundle, and onInitView takes the
        // bundle copy.
        this.keyword = keyword;
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        setArguments(arguments);
    }

    private static String encodeQueryValue(String value) {
        try {
            // A null keyword becomes the text "null" through String.valueOf, and encoding turns "x
            // y" into "x+y".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Without UTF-8 support the raw text would be sent unencoded.
            return String.valueOf(value);
        }
    }

    /**
     * A duration in milliseconds is formatted as a time of day in UTC. For example, 125,000 ms
     * shows "02:05", and anything past an hour wraps the minutes.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    // Entry points used by the dispatcher classes.
    public static void onRefresh(HlxSqAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout callback) {
        // Delegates to the private instance method.
        fragment.onRefresh(binding, callback);
    }

    public static void onLoadMore(HlxSqAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout callback) {
        fragment.onLoadMore(binding, callback);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener, so the first page is loaded by onRefresh.
        binding.srl.autoRefresh();
    }
}
