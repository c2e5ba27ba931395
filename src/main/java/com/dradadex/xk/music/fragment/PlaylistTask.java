package com.dradadex.xk.music.fragment;

import androidx.activity.result.ScreenCallbackDispatcher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.music.adapter.MusicPlayListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import gson.Gson;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to MusicTwoFragment's playlist request. It is also the click target of the cards it
 * shows, so a tap can reach its owner.
 */
public final class PlaylistTask extends HeaderTask {
    public final MusicTwoFragment owner;

    PlaylistTask(MusicTwoFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onResult(int i, Object o) {
        String json = (String) o;
        AppUtils.loadingDialog.dismiss();
        Gson gson=new Gson();
        ArrayList<HashMap<String, Object>> list;
        try {
            HashMap<String, Object> map=gson.fromJson(json, new MapTypeToken6().type);
            HashMap<String, Object> map2 = gson.fromJson(gson.toJson(map.get("data")), new MapTypeToken7().type);
            // Two nested data levels: the playlists sit at data.data.
            list = gson.fromJson(gson.toJson(map2.get("data")), new ListTypeToken().type);
        } catch (RuntimeException e) {
            return;
        }
        if (list == null) return;
        TransitionManager.beginDelayedTransition(owner.binding.rv, new AutoTransition());
        // A null placeholder at index 0 shifts every playlist down one, so 99 playlists
        // become 100 entries.
        list.add(0, null);
        MusicPlayListAdapter adapter = new MusicPlayListAdapter(list);
        // A card tap loads that playlist into the song list page of MusicActivity.
        adapter.setOnItemClickListener(new ScreenCallbackDispatcher(1, this));
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(owner.context, 3);
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
        // Caching span indexes stays correct only while each span size depends on position
        // alone.
        gridLayoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        owner.binding.rv.setLayoutManager(gridLayoutManager);
        owner.binding.rv.setAdapter(adapter);

    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
