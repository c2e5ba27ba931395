/*
 * Shows a paged list of movie entries fetched as JSON, with pull-to-refresh and load-more driven
 * by the refresh layout. Both requests put the current offset ye into the url argument. Refresh
 * resets ye to 0 and hands the response to MovieRefreshTask. Load-more advances ye by 30 and
 * handles the answer in MoreResult, which appends the parsed batch to listmap and tells the list's
 * adapter which positions were added. On any failure the offset is stepped back, so the same page
 * is asked for again.
 */
package com.dradadex.xk.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.download.HeaderTask;

import http.AsyncGetRequest;

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;
    /**
     * Every row loaded so far; load-more appends each new batch here.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Offset of the last requested page, moving in steps of 30 items.
     */
    private int ye = 0;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentMovieBinding binding, @NonNull FragmentActivity requireActivity) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }

        binding.srl.setOnRefreshListener(v -> onRefresh(this, binding, v));
        binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMore(this, binding, refreshLayout));

        // Starts the first load at once through the refresh listener above.
        binding.srl.autoRefresh(0);
    }

    public static void onRefresh(MovieFragment f, FragmentMovieBinding binding, RefreshLayout v) {
        f.ye = 0;

        AsyncGetRequest movieRequest = new AsyncGetRequest();
        // "页数" in the url is the placeholder for the page offset
        movieRequest.requestUrl = f.url.replace("页数", String.valueOf(f.ye));
        movieRequest.header("User-Agent", WebSettings.getDefaultUserAgent(f.context));

        movieRequest.call().enqueue(new MovieRefreshTask(f, binding));

    }

    public static void onLoadMore(MovieFragment f, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // Advanced before the request; MoreResult undoes this if the load fails.
        f.ye += 30;

        AsyncGetRequest movieRequest = new AsyncGetRequest();
        movieRequest.requestUrl = f.url.replace("页数", String.valueOf(f.ye));
        movieRequest.header("User-Agent", WebSettings.getDefaultUserAgent(f.context));

        movieRequest.call().enqueue(f.new MoreResult(binding));
    }

    /** The answer to a load-more request. */
    private class MoreResult extends HeaderTask<Object> {
        private final FragmentMovieBinding binding;

        MoreResult(FragmentMovieBinding binding) {
            super(1);
            this.binding = binding;
        }

        @Override
        public void onResult(int code, Object json) {
            try {
                // Clears the previous batch first, so a parse failure below leaves it empty.
                morelistmap.clear();
                HashMap<String, Object> map = new Gson().fromJson((String) json, new MovieMapToken().typeArgument);
                // The subjects value is serialized back to JSON and parsed again as a list of
                // maps. If the key is missing the result is null, and addAll then throws into the
                // catch.
                morelistmap = new Gson().fromJson(new Gson().toJson(map.get("subjects")), new MovieMoreListToken().typeArgument);
                listmap.addAll(morelistmap);
                // The start position is the old size. With 30 rows and 30 new ones the size
                // becomes 60, and positions 30 to 59 are announced.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                binding.getRoot().finishLoadMore(true);
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
                // Back to the previous offset, so the next load-more repeats this page.
                ye -= 30;
                binding.getRoot().finishLoadMore(false);
            }
        }

        @Override
        public void onError(Exception e) {
            // Same rollback as a parse failure, for a request that never produced a result.
            ye -= 30;
            binding.getRoot().finishLoadMore(false);
        }
    }
}
