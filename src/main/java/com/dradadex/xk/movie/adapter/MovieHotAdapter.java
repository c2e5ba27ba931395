/*
 * Builds one row per category map, each with its own nested list that a network query fills when
 * the row is bound. The row's "type" decides both the title text and whether the query asks for
 * movies or TV, and its "title" is sent as the tag. ResultHandler gets the response, parses its
 * "subjects" array into maps and puts a MovieItemAdapter on that row's list, or shows a toast with
 * the error.
 */
package com.dradadex.xk.movie.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.ScreenHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.activity.result.UiHelpers;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMovieHotBinding;

import java.util.ArrayList;
import java.util.HashMap;

import gson.Gson;

import app.download.HeaderTask;

import app.callback.ActionDispatcher;

import http.HttpRequest;

public class MovieHotAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieHotAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Returning the position gives each row its own view type, so a holder bound for one row
        // is not recycled into a different row.
        return position;
    }

    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    @Override
    public void onBindView(ViewBinding v, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> applyData) {
        ItemMovieHotBinding binding = ((ItemMovieHotBinding) v);
        // Lets the nested list keep up to 99 off-screen item views before recycling them.
        binding.rv.setItemViewCacheSize(99);
        binding.newGo.setOnClickListener(MovieHotAdapter::ignoreClick);
        String type;
        // A "电影" row shows title plus type, for example "热门电影", and queries movies; a "电视剧" row
        // shows the title alone and queries TV; any other type queries movies and leaves the title
        // text as it was.
        if (String.valueOf(data.get("type")).equals("电影")) {
            binding.title.setText(data.get("title") + "" + data.get("type"));
            type = "movie";
        } else if (UiHelpers.valueEquals(data, "type", "电视剧")) {
            ScreenHelpers.setItemText(data, "title", binding.title);
            type = "tv";
        } else {
            type = "movie";
        }
        HttpRequest requestParams = new HttpRequest();
        // For type tv and title 热门 the query is type=tv&tag=热门&page_limit=9&page_start=0, asking
        // for the first nine results.
        requestParams.url = "https://movie.douban.com/j/search_subjects?type=" + type + "&tag=" + data.get("title") + "&page_limit=9&page_start=0";
        requestParams.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        // A new handler per bind captures this row's binding, so each response fills the row it
        // was requested for.
        HeaderTask headerTask = new ResultHandler(this, binding);
        requestParams.build().enqueue(headerTask);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieHotBinding.class;
    }

    private static void ignoreClick(View view) {

    }

    /** The answer to one row's request; it also takes the taps on that row's titles. */
    public static class ResultHandler extends HeaderTask {
        public final MovieHotAdapter outer;
        private final ItemMovieHotBinding binding;

        ResultHandler(MovieHotAdapter outer, ItemMovieHotBinding binding) {
            super(1);
            this.outer = outer;
            this.binding = binding;
        }

        @Override
        public final void onSuccess(int code, Object response) {
            // The body is read as a String and parsed to a map; its "subjects" value is turned
            // back into JSON and parsed again to get a typed list of maps.
            HashMap<String, Object> map = new Gson().fromJson((String) response, new HashMapTypeToken().typeArgument);
            ArrayList<HashMap<String, Object>> mapList = new Gson().fromJson(new Gson().toJson(map.get("subjects")), new HashMapListTypeToken().typeArgument);
            // The transition is started before the adapter is swapped, so the change to the nested
            // list is animated.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            MovieItemAdapter adapter = new MovieItemAdapter(mapList);
            adapter.setOnItemClickListener(new ActionDispatcher(26, this));
            binding.rv.setAdapter(adapter);
        }

        @Override
        public final void onFailure(Exception exception) {
            // A failure shows the exception text as a short toast and leaves the row's list
            // unchanged.
            Toast.makeText(binding.getRoot().getContext(), String.valueOf(exception), Toast.LENGTH_SHORT).show();
        }
    }

}
