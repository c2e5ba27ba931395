package com.dradadex.xk.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.movie.adapter.MovieButtonAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import gson.Gson;
import gson.JsonParseException;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to PlayListAllFragment's tag request: one playlist page per tag, and the tag list
 * beside the pager.
 */
public final class PlaylistTagsTask extends HeaderTask {
    public final PlayListAllFragment this$0;

    PlaylistTagsTask(PlayListAllFragment fragment) {
        super(1);
        this$0 = fragment;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onResult(int i, Object o) {
        String json = (String) o;
        AppUtils.loadingDialog.dismiss();
        try{
            Gson gson=new Gson();
            HashMap<String, Object> map=gson.fromJson(json, new MapTypeToken8().type);
            ArrayList<HashMap<String, Object>> data = gson.fromJson(gson.toJson(map.get("data")), new ListTypeToken6().type);
            // Only the second tag group is used; each of its entries becomes one page.
            ArrayList<HashMap<String, Object>> str = gson.fromJson(gson.toJson(data.get(1).get("data")), new ListTypeToken7().type);
            // Fragments and titles are added at the same index, so a tag's position equals
            // its page index.
            for(int j = 0; j < str.size(); j++){
                Bundle bundle = new Bundle();
                // Each page gets its tag id through arguments, read back from the "id"
                // key.
                bundle.putString("id", String.valueOf(str.get(j).get("id")));
                PlayListFragment playListFragment = new PlayListFragment();
                playListFragment.setArguments(bundle);
                this$0.fragments.add(playListFragment);
                this$0.strings.add(String.valueOf(str.get(j).get("name")));
            }
            ViewPager2Adapter adapter = new ViewPager2Adapter(this$0.requireActivity(), this$0.fragments);
            // Keeps up to three pages on each side of the current one alive.
            this$0.binding.viewPager.setOffscreenPageLimit(3);
            this$0.binding.viewPager.setAdapter(adapter);
            // Swiping is disabled; pages change only through taps on the tag list.
            this$0.binding.viewPager.setUserInputEnabled(false);
            MovieButtonAdapter movieButtonAdapter = new MovieButtonAdapter(str);
            // Jumps straight to the matching page without a scroll animation.
            movieButtonAdapter.setOnItemClickListener((integer, o1, position) -> this$0.binding.viewPager.setCurrentItem(position, false));
            // Highlights the first tag to match the pager's initial page 0.
            movieButtonAdapter.setSelection(0);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this$0.context);
            TransitionManager.beginDelayedTransition(this$0.binding.flRv, new AutoTransition());
            this$0.binding.flRv.setLayoutManager(linearLayoutManager);
            this$0.binding.flRv.setAdapter(movieButtonAdapter);
        }
        catch(JsonParseException | NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
