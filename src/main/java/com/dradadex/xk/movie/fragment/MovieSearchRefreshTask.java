package com.dradadex.xk.movie.fragment;

import androidx.core.view.ListClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.dradadex.xk.movie.adapter.MovieOneAdapter;

import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.download.HeaderTask;

/**
 * The answer to MovieSearchFragment's refresh request. It is also the item-click target of the
 * result list it builds, so a tap can reach its owner.
 */
public final class MovieSearchRefreshTask extends HeaderTask<Object> {
    public final MovieSearchFragment owner;
    private final FragmentMovieBinding binding;

    MovieSearchRefreshTask(MovieSearchFragment owner, FragmentMovieBinding binding) {
        super(1);
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onResult(int code, Object json) {
        binding.getRoot().finishRefresh(true);
        try {
            HashMap<String, Object> map = new Gson().fromJson((String) json, new SearchMapToken().typeArgument);
            owner.listmap = new Gson().fromJson(new Gson().toJson(map.get("list")), new SearchResultListToken().typeArgument);

            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

            // Each refresh builds a new grid and adapter, so results from an earlier term
            // are dropped.
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
            MovieOneAdapter adapter = new MovieOneAdapter(owner.listmap);
            adapter.setOnItemClickListener(new ListClickDispatcher(25, this));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        binding.getRoot().finishRefresh(false);
    }
}
