/*
 * Shows search results for a term from a paged JSON endpoint, with pull-to-refresh and load-more.
 * The url and the term come from the fragment arguments, and refresh(search) swaps in a new term
 * and reloads. Each request adds ac=detail, the encoded term and the page number ye. Refresh
 * restarts at page 1 and passes the answer to MovieSearchRefreshTask. Load-more asks for the next
 * page and appends the entries under the list key in MoreResult. A failed load-more steps ye back,
 * so that page is retried.
 */
package com.dradadex.xk.movie.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.ViewUtils;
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

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest batch; its rows are also copied into listmap.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page number of the last request; counts from 1.
     */
    private int ye = 1;
    private String string;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentMovieBinding binding, @NonNull FragmentActivity requireActivity) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString("url");
            // The term is URL-encoded into the query. A null term becomes the text "null".
            string = getArguments().getString("string");
        }

        ViewUtils.doOnApplyWindowInsets(binding.rv, new com.google.android.material.sidesheet.NavigationBarPaddingListener(15, binding.rv));

        binding.srl.setOnRefreshListener(v -> refreshResults(this, binding, v));
        binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMore(this, binding, refreshLayout));

        binding.srl.autoRefresh(0);
    }

    public static void refreshResults(MovieSearchFragment f, FragmentMovieBinding binding, RefreshLayout v) {
        // Page numbers start at 1 here, unlike the zero offset in MovieFragment.
        f.ye = 1;

        AsyncGetRequest siteRequest = new AsyncGetRequest();
        // A term "a b" gives <url>?ac=detail&wd=a%20b&pg=1. Unlike load-more, no User-Agent header
        // is set.
        siteRequest.requestUrl = f.url + "?ac=detail&wd=" + Uri.encode(f.string)+"&pg="+f.ye;

        siteRequest.call().enqueue(new MovieSearchRefreshTask(f, binding));

    }

    public static void onLoadMore(MovieSearchFragment f, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // Moves to the next page; MoreResult undoes this if the load fails.
        f.ye += 1;

        AsyncGetRequest siteRequest = new AsyncGetRequest();
        siteRequest.requestUrl = f.url + "?ac=detail&wd=" + Uri.encode(f.string)+"&pg="+f.ye;
        siteRequest.header("User-Agent", WebSettings.getDefaultUserAgent(f.context));

        siteRequest.call().enqueue(f.new MoreResult(binding));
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
                morelistmap.clear();
                HashMap<String, Object> map = new Gson().fromJson((String) json, new PageMapToken().typeArgument);
                // Entries sit under the list key. A missing key leaves morelistmap null, and
                // addAll then throws into the catch.
                morelistmap = new Gson().fromJson(new Gson().toJson(map.get("list")), new SearchListToken().typeArgument);
                listmap.addAll(morelistmap);
                // Announces only the new rows. With 20 rows plus 20 new ones, positions 20 to 39
                // are inserted.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                binding.getRoot().finishLoadMore(true);
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
                binding.getRoot().finishLoadMore(false);
                ye -= 1;
            }
        }

        @Override
        public void onError(Exception e) {
            binding.getRoot().finishLoadMore(false);
            // step back so the failed page is requested again next time
            ye -= 1;
        }
    }

    /**
     * Replaces the term used by every later request and reloads from page 1.
     */
    public void refresh(String search) {
        string = search;

        // autoRefresh fires the refresh listener set in onInitView, which runs refreshResults with
        // the new term.
        binding.srl.autoRefresh(0);
    }
}
