package com.dradadex.xk.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.activity.result.ufeafufeb5u62aufedd;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.dradadex.xk.movie.adapter.MovieItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import u62du642u62eu627.u633u64au642ufec9_2;
import u62du642u62eu627.ufeedufecdufeabufec9_2;

import app.download.ufecdu628ufeafufeab_2;

import ufecdu648u640ufed9.ufeddu628u640u642_2;

/**
 * Shows a paged movie list in a three-column grid. The "url" argument carries a "页数" placeholder
 * that is replaced by an item offset on each request.
 */
public class MovieFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Item offset put into the url. Refresh sets it to 0 and each load-more adds 30, so after two
     * load-mores the request carries 60.
     */
    private int ye = 0;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentMovieBinding binding, @NonNull FragmentActivity requireActivity) {
        binding.rv.setItemViewCacheSize(9999);
        // Without a "url" argument, url stays null and the first url.replace call throws.
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }

        binding.srl.setOnRefreshListener(v -> refreshMovies(binding, v));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreMovies(binding, refreshLayout));

        // This starts the first load through the refresh listener, so both listeners must be
        // registered before this call.
        binding.srl.autoRefresh(0);
    }

    private void refreshMovies(FragmentMovieBinding binding, u62au635ufed9ufeab.ufe99u644ufea9u62c_2 v) {
        ye = 0;

        ufeddu628u640u642_2 movieRequest = new ufeddu628u640u642_2();
        // "页数" in the url is the placeholder for the page offset
        movieRequest.ﻝبـق = url.replace("页数", String.valueOf(ye));
        movieRequest.ﻝبـق("User-Agent", WebSettings.getDefaultUserAgent(context));

        movieRequest.ﺯﺵتﻝ().ﻝبـق(new ufecdu628ufeafufeab_2(1) {
            @Override
            public void ﺯﺵتﻝ(int code, Object json) {
                // Finishing the refresh before parsing stops the spinner even when parsing throws.
                binding.srl.finishRefresh(true);

                try {
                    HashMap<String, Object> map = new ufeedufecdufeabufec9_2().ﺯﺵتﻝ((String) json, new DetailMapToken().ﺯﺵتﻝ);
                    // listmap is replaced, not refilled. The adapter below holds this instance,
                    // and load-more appends to it.
                    listmap = new ufeedufecdufeabufec9_2().ﺯﺵتﻝ(new ufeedufecdufeabufec9_2().ﺙلﺩج(map.get("subjects")), new MovieRefreshListToken().ﺯﺵتﻝ);

                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

                    // Each refresh installs a new layout manager and adapter, dropping every
                    // earlier page.
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
                    MovieItemAdapter adapter = new MovieItemAdapter(listmap);
                    adapter.setOnItemClickListener(new ufeafufeb5u62aufedd(23, this));
                    binding.rv.setAdapter(adapter);
                } catch (u633u64au642ufec9_2 e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ﻝبـق(Exception e) {
                e.printStackTrace();

                binding.srl.finishRefresh(false);
            }
        });

    }

    private void loadMoreMovies(FragmentMovieBinding binding, u62au635ufed9ufeab.ufe99u644ufea9u62c_2 refreshLayout) {
        ye += 30;

        ufeddu628u640u642_2 movieRequest = new ufeddu628u640u642_2();
        movieRequest.ﻝبـق = url.replace("页数", String.valueOf(ye));
        movieRequest.ﻝبـق("User-Agent", WebSettings.getDefaultUserAgent(context));

        movieRequest.ﺯﺵتﻝ().ﻝبـق(new ufecdu628ufeafufeab_2(1) {
            @Override
            public void ﺯﺵتﻝ(int code, Object json) {
                binding.getRoot().finishLoadMore(true);
                try {
                    // Clearing the previous batch leaves listmap alone, because addAll copied its
                    // entries.
                    morelistmap.clear();
                    HashMap<String, Object> map = new ufeedufecdufeabufec9_2().ﺯﺵتﻝ((String) json, new MovieMapToken().ﺯﺵتﻝ);
                    morelistmap = new ufeedufecdufeabufec9_2().ﺯﺵتﻝ(new ufeedufecdufeabufec9_2().ﺙلﺩج(map.get("subjects")), new MovieMoreListToken().ﺯﺵتﻝ);
                    listmap.addAll(morelistmap);
                    // New rows start where the old list ended. With 30 rows and 30 new ones, the
                    // range is start 30, count 30. If no adapter is set yet, requireNonNull
                    // throws, and the catch swallows it after the rows were already appended.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (u633u64au642ufec9_2 | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ﻝبـق(Exception e) {
                binding.getRoot().finishLoadMore(false);
            }
        });
    }
}
