package com.dradadex.xk.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dradadex.xk.adapter.MusicOneAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.FragmentMusicOneBinding;
import java.util.HashMap;
import app.download.HeaderTask;

/**
 * The answer to the first page of a kuwo search: lists the songs.
 */
public final class MusicOneFirstPageTask extends HeaderTask {
    public final MusicOneFragment this$0;
    public final FragmentMusicOneBinding val$viewBinding;

    MusicOneFirstPageTask(MusicOneFragment this$0, FragmentMusicOneBinding viewBinding) {
        super(1);
        this.this$0 = this$0;
        val$viewBinding = viewBinding;
    }

    @Override
    public void onResult(int code, Object o) {
        String result = (String) o;
        // The refresh indicator is finished as a success before parsing. If parsing
        // throws, the previous list and adapter stay in place.
        val$viewBinding.getRoot().finishRefresh(true);
        try {
            HashMap<String, Object> map = new Gson().fromJson(result, new SearchResultTypeToken().type);
            // Serialising abslist back to JSON and parsing it again turns the loosely
            // typed map value into a list of maps.
            this$0.listmap = new Gson().fromJson(new Gson().toJson(map.get("abslist")), new ArrayListMapTypeTokenB().type);
            TransitionManager.beginDelayedTransition(val$viewBinding.rv, new AutoTransition());
            BaseAdapter adapter = new MusicOneAdapter(this$0.listmap);
            // The listener reads the listmap field at click time, so a position always
            // indexes the current list.
            adapter.setOnItemClickListener((view, position) -> this$0.playMusic(this$0.listmap.get(position)));
            val$viewBinding.rv.setAdapter(adapter);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        val$viewBinding.getRoot().finishRefresh(false);
    }
}
