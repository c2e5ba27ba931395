/*
 * Handles a folder refresh response. It closes the refresh indicator, parses the JSON body into a
 * map, reads the entries from its text field and appends them to the activity's accumulated list.
 * Whether or not parsing succeeds, it then builds a new adapter over that list and sets a linear
 * or two-column staggered layout, chosen by the stored isLinear preference. When the request
 * fails, it only closes the refresh indicator and marks it as failed.
 */
package com.dradadex.app;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dradadex.xk.adapter.AppListAdapter;
import com.dradadex.xk.application.Application;
import com.dradadex.xk.databinding.ActivityLanzouFolderBinding;

import java.lang.reflect.Type;

import callback.ItemClickListener;
import app.download.HeaderTask;
import json.JsonMapper;
import json.JsonReadException;

public final class LanzouFolderCallback extends HeaderTask {

    public final LanzouFolderRefreshTask owner;

    public LanzouFolderCallback(LanzouFolderRefreshTask owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onResult(int responseCode, Object data) {
        String json = (String) data;
        try {
            ((ActivityLanzouFolderBinding)owner.this$0.binding).srl.finishRefresh(true);
            JsonMapper gson_a = new JsonMapper();
            Type type_a = new MapToken4().type;
            LanzouFolderActivity.setMap(owner.this$0, gson_a.fromJson(
                    json,
                    type_a
            ));
            // The folder entries are the "text" field of the response
            JsonMapper gson_b = new JsonMapper();
            Type type_b = new MapListTypeTokenB().type;
            // The text value is serialized back to JSON and parsed again with the list-of-maps
            // type, which turns the untyped map value into typed entries.
            LanzouFolderActivity.setList(owner.this$0,
                    gson_b.fromJson(
                            new JsonMapper().toJson(LanzouFolderActivity.getMap(owner.this$0).get("text")),
                            type_b
                    )
            );
            // This appends rather than replaces, and nothing here clears the accumulated list
            // first.
            LanzouFolderActivity.getListmap(owner.this$0).addAll(
                    LanzouFolderActivity.getList(owner.this$0)
            );
        } catch(JsonReadException | NullPointerException e) {
            e.printStackTrace();
        }
        AppListAdapter adapter = new AppListAdapter(
                LanzouFolderActivity.getListmap(owner.this$0),
                Application.preferences.getBoolean("isLinear", false)
        );
        adapter.setOnItemClickListener(new ItemClickListener(7, this));
        if(Application.preferences.getBoolean("isLinear", false)) {
            ((ActivityLanzouFolderBinding) owner.this$0.binding).rv.setLayoutManager(new LinearLayoutManager(owner.this$0.context));
        } else {
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
            );
            // GAP_HANDLING_NONE stops the grid from moving items to fill gaps between its columns.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            ((ActivityLanzouFolderBinding) owner.this$0.binding).rv.setLayoutManager(layoutManager);
        }
        ((ActivityLanzouFolderBinding)owner.this$0.binding).rv.setAdapter(adapter);
    }

    @Override
    public void onError(Exception e) {
        ((ActivityLanzouFolderBinding)owner.this$0.binding).srl.finishRefresh(false);
    }
}
