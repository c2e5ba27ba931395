/*
 * Handles the response to an app list's first page. On success it stops the refresh spinner, swaps
 * the placeholder layout for the list, parses the JSON into the owning fragment and, when a badge
 * listener is set, reports a count. applyResult is then posted to the UI thread whether or not
 * parsing succeeded. On failure only the spinner is stopped, with a failed result. All state is
 * reached through the owner task and its fragment.
 */
package com.dradadex.xk.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.download.HeaderTask;
import app.dispatch.ListActionDispatcher;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dradadex.app.MapListTypeToken;
import com.dradadex.xk.adapter.AppListAdapter;
import com.dradadex.xk.databinding.FragmentAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppListResponseCallback extends HeaderTask {
    /**
     * Source of the binding, the json string and the fragment whose map, list and listmap fields
     * this callback fills.
     */
    public final AppListFirstPageTask owner;

    public AppListResponseCallback(AppListFirstPageTask owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final void onResult(int status, Object payload) {
        String json = (String) payload;
        AppListFirstPageTask o = owner;
        try {
            o.binding.srl.finishRefresh(true);
            o.binding.layout.setVisibility(View.GONE);
            o.binding.rv.setVisibility(View.VISIBLE);
            // Parse errors and null lookups are caught below, so a malformed body leaves earlier
            // state and still reaches applyResult.
            o.fragment.map = new Gson().fromJson(json, new MapTypeToken().getType());
            // The toJson/fromJson round trip turns Gson's generic structures under "text" into the
            // declared ArrayList of HashMap.
            o.fragment.list = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(o.fragment.map.get("text")), new MapListTypeToken().getType());
            // Appends rather than replaces, so each call adds to the entries that listmap already
            // holds.
            o.fragment.listmap.addAll(o.fragment.list);
            if (o.fragment.badgeListener != null) {
                // Count entries whose "time" is given in minutes or hours, i.e. recent ones
                int count = 0;
                if (o.fragment.list != null) {
                    for (HashMap<String, Object> item : o.fragment.list) {
                        // Example: three items, two with a time in those units and one with no
                        // "time" key, give a count of 2.
                        if (item.get("time") == null) continue;
                        String timeValue = String.valueOf(item.get("time"));
                        if (timeValue.contains("分钟") || timeValue.contains("小时")) count++;
                    }
                }
                o.fragment.badgeListener.onTabBadge(o.fragment.position, count);
            }
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // Runs after the try even when parsing failed, so the list is rebuilt from whatever
        // listmap holds; it passes the owner's json field, not the response string.
        o.fragment.context.runOnUiThread(() -> applyResult(this, o.json, o.binding));
    }

    @Override
    public final void onError(Exception exception) {
        AppListFirstPageTask o = owner;
        o.fragment.context.runOnUiThread(() -> o.binding.srl.finishRefresh(false));
    }

    public static void applyResult(AppListResponseCallback owner, String json, FragmentAppListBinding binding) {
        AppListFirstPageTask o = owner.owner;
        // A new adapter over the whole listmap is built on every call instead of notifying an
        // existing one.
        o.fragment.appListAdapter = new AppListAdapter(o.fragment.listmap);
        o.fragment.appListAdapter.setLinear(o.fragment.isLinear);
        o.fragment.appListAdapter.setOnItemClickListener(new ListActionDispatcher(8, new AppListCallbackHolder(o), json));
        if (o.fragment.isLinear) {
            binding.rv.setLayoutManager(new LinearLayoutManager(o.fragment.getContext()));
        } else {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // With GAP_HANDLING_NONE the two-column grid does not move items between spans to fill
            // gaps.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.rv.setLayoutManager(staggeredGridLayoutManager);
        }
        binding.rv.setAdapter(o.fragment.appListAdapter);
    }
}
