package com.dradadex.xk.movie.fragment;

import androidx.activity.result.ScreenCallbackDispatcher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.databinding.FragmentMovieBinding;
import com.dradadex.xk.movie.adapter.MovieItemAdapter;

import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.download.HeaderTask;

/**
 * The answer to MovieFragment's refresh request. It is also the item-click target of the list it
 * builds, so a poster tap can reach its owner.
 */
public final class MovieRefreshTask extends HeaderTask<Object> {
    public final MovieFragment owner;
    private final FragmentMovieBinding binding;

    MovieRefreshTask(MovieFragment owner, FragmentMovieBinding binding) {
        super(1);
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onResult(int code, Object json) {
        // Finishing the refresh before parsing stops the spinner even when parsing throws.
        binding.srl.finishRefresh(true);

        try {
            HashMap<String, Object> map = new Gson().fromJson((String) json, new DetailMapToken().typeArgument);
            // listmap is replaced, not refilled. The adapter below holds this instance,
            // and load-more appends to it.
            owner.listmap = new Gson().fromJson(new Gson().toJson(map.get("subjects")), new MovieRefreshListToken().typeArgument);

            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

            // Each refresh installs a new layout manager and adapter, dropping every
            // earlier page.
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
            MovieItemAdapter adapter = new MovieItemAdapter(owner.listmap);
            adapter.setOnItemClickListener(new ScreenCallbackDispatcher(23, this));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();

        binding.srl.finishRefresh(false);
    }
}
