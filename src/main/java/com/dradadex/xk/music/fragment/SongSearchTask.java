package com.dradadex.xk.music.fragment;

import androidx.activity.result.ScreenCallbackDispatcher;
import androidx.activity.result.PlayerAndScreenCallbackDispatcher;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.music.adapter.MusicAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import gson.Gson;
import gson.JsonParseException;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to a song search. It is also the click target of the result rows: a tap plays the
 * list from that row, "more" shows the lyric.
 */
public final class SongSearchTask extends HeaderTask {
    public final MusicListFragment this$0;
    public final MusicListFragment owner;

    SongSearchTask(MusicListFragment fragment) {
        super(1);
        this$0 = fragment;
        owner = fragment;
    }

    @Override
    public void onResult(int i, Object o) {
        String json = (String) o;
        // Closed before parsing so the dialog goes away even when the response is null or
        // malformed.
        AppUtils.loadingDialog.dismiss();
        try{
            Gson gson=new Gson();
            HashMap<String, Object> map=gson.fromJson(json, new MapTypeToken().type);
            // The toJson/fromJson round trip turns the untyped abslist value into a typed
            // list of row maps.
            this$0.listmap=gson.fromJson(gson.toJson(map.get("abslist")), new ListTypeToken2().type);
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            // A new adapter over the fresh list replaces whatever earlier searches and
            // pages showed.
            MusicAdapter adapter = new MusicAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new PlayerAndScreenCallbackDispatcher(26, this));
            // The more button shows the row's lyric over the hosting MusicActivity, so this
            // fragment only works inside that activity.
            adapter.setOnMoreClickListener(new ScreenCallbackDispatcher(0, this));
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
