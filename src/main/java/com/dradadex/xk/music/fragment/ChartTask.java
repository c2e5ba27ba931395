package com.dradadex.xk.music.fragment;

import android.annotation.SuppressLint;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import androidx.activity.result.PlayerAndScreenCallbackDispatcher;

import app.callback.EventCallbackAdapter;

import com.dradadex.xk.music.adapter.MusicBangListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import gson.Gson;
import gson.JsonParseException;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to a chart request. Its rows' "more" button reaches the fragment through it.
 */
public final class ChartTask extends HeaderTask {
    public final MusicListFragment this$0;

    ChartTask(MusicListFragment fragment) {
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
            HashMap<String, Object> map=gson.fromJson(json, new MapTypeToken5().type);
            this$0.listmap=gson.fromJson(gson.toJson(map.get("musiclist")), new ListTypeToken5().type);
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            // Ranking entries use their own adapter type over the same row maps.
            MusicBangListAdapter adapter = new MusicBangListAdapter(this$0.listmap);
            // Chart rows carry the songlist rows' keys, so a tap plays them as a songlist's does.
            adapter.setOnItemClickListener(new EventCallbackAdapter(19, new SongListTask(this$0)));
            adapter.setOnMoreClickListener(new PlayerAndScreenCallbackDispatcher(0, this));
            this$0.binding.rv.setAdapter(adapter);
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
