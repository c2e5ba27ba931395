package com.dradadex.xk.music.fragment;

import android.annotation.SuppressLint;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.music.adapter.MusicAdapter;

import app.callback.ActionDispatcher;
import app.callback.EventCallbackAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import gson.Gson;
import gson.JsonParseException;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to a songlist request. It is also the click target of its rows: a tap plays the
 * list from that row.
 */
public final class SongListTask extends HeaderTask {
    public final MusicListFragment this$0;

    SongListTask(MusicListFragment fragment) {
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
            HashMap<String, Object> map=gson.fromJson(json, new MapTypeToken3().type);
            // Songlist responses nest musiclist under data; ranking responses keep it at
            // top level.
            HashMap<String, Object> maps=gson.fromJson(gson.toJson(map.get("data")), new MapTypeToken4().type);
            this$0.listmap=gson.fromJson(gson.toJson(maps.get("musiclist")), new ListTypeToken4().type);
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            MusicAdapter adapter = new MusicAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new EventCallbackAdapter(19, this));
            adapter.setOnMoreClickListener(new ActionDispatcher(0, new MusicListFragment.ResultHandler(this$0)));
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
