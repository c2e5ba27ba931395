package com.dradadex.xk.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.u64aufeadu633u644_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.internal.ufec1u648ufee1u636_2;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.dradadex.xk.movie.adapter.MovieOneAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import u62du642u62eu627.u633u64au642ufec9_2;
import u62du642u62eu627.ufeedufecdufeabufec9_2;

import app.download.ufecdu628ufeafufeab_2;

import ufecdu648u640ufed9.ufeddu628u640u642_2;

/**
 * Shows search results in a two-column grid. The url is built from the base "url" argument, the
 * search term in "string" and a 1-based page number.
 */
public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page number sent as "pg". Refresh resets it to 1, each load-more adds 1, and a failed
     * load-more takes the 1 back.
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
            // The term is inserted into the query as-is. A null term becomes the text "null".
            string = getArguments().getString("string");
        }

        ufec1u648ufee1u636_2.بﺙذن(binding.rv, new com.google.android.material.sidesheet.ufeedufecdufeabufec9_2(15, binding.rv));

        binding.srl.setOnRefreshListener(v -> refreshResults(binding, v));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreResults(binding, refreshLayout));

        binding.srl.autoRefresh(0);
    }

    private void refreshResults(FragmentMovieBinding binding, u62au635ufed9ufeab.ufe99u644ufea9u62c_2 v) {
        ye = 1;

        ufeddu628u640u642_2 siteRequest = new ufeddu628u640u642_2();
        // For example, base "u" with term "abc" gives "u?ac=detail&wd=abc&pg=1".
        siteRequest.ﻝبـق = url + "?ac=detail&wd=" + string+"&pg="+ye;

        siteRequest.ﺯﺵتﻝ().ﻝبـق(new ufecdu628ufeafufeab_2(1) {
            @Override
            public void ﺯﺵتﻝ(int code, Object json) {
                binding.getRoot().finishRefresh(true);
                try {
                    HashMap<String, Object> map = new ufeedufecdufeabufec9_2().ﺯﺵتﻝ((String) json, new SearchMapToken().ﺯﺵتﻝ);
                    listmap = new ufeedufecdufeabufec9_2().ﺯﺵتﻝ(new ufeedufecdufeabufec9_2().ﺙلﺩج(map.get("list")), new SearchResultListToken().ﺯﺵتﻝ);

                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

                    // Each refresh builds a new grid and adapter, so results from an earlier term
                    // are dropped.
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
                    MovieOneAdapter adapter = new MovieOneAdapter(listmap);
                    adapter.setOnItemClickListener(new u64aufeadu633u644_2(25, this));
                    binding.rv.setAdapter(adapter);
                } catch (u633u64au642ufec9_2 | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ﻝبـق(Exception e) {
                binding.getRoot().finishRefresh(false);
            }
        });

    }

    private void loadMoreResults(FragmentMovieBinding binding, u62au635ufed9ufeab.ufe99u644ufea9u62c_2 refreshLayout) {
        // After a refresh and two load-mores this requests page 3.
        ye += 1;

        ufeddu628u640u642_2 siteRequest = new ufeddu628u640u642_2();
        siteRequest.ﻝبـق = url + "?ac=detail&wd=" + string+"&pg="+ye;
        siteRequest.ﻝبـق("User-Agent", WebSettings.getDefaultUserAgent(context));

        siteRequest.ﺯﺵتﻝ().ﻝبـق(new ufecdu628ufeafufeab_2(1) {
            @Override
            public void ﺯﺵتﻝ(int code, Object json) {
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    HashMap<String, Object> map = new ufeedufecdufeabufec9_2().ﺯﺵتﻝ((String) json, new PageMapToken().ﺯﺵتﻝ);
                    morelistmap = new ufeedufecdufeabufec9_2().ﺯﺵتﻝ(new ufeedufecdufeabufec9_2().ﺙلﺩج(map.get("list")), new SearchListToken().ﺯﺵتﻝ);
                    listmap.addAll(morelistmap);
                    // Appended rows begin at the old size. With 20 rows and 20 new ones, the range
                    // is start 20, count 20.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (u633u64au642ufec9_2 | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ﻝبـق(Exception e) {
                binding.getRoot().finishLoadMore(false);
                // step back so the failed page is requested again next time
                ye -= 1;
            }
        });
    }

    /**
     * Swaps the search term and reruns the refresh, which resets the page to 1. It uses binding,
     * so call it only after the view is created.
     */
    public void refresh(String search) {
        string = search;

        binding.srl.autoRefresh(0);
    }
}
