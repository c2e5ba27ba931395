/*
 * Handles the reply to a folder request. It parses the JSON body and keeps only entries whose time
 * text says minutes or hours. It then shows them in the recently updated RecyclerView through an
 * adapter whose item clicks open the details screen via DismissClickListener. A request error
 * hides that list.
 */
package com.dradadex.xk.fragment;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.download.HeaderTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import reflect.TypeArgumentCapture;

import java.util.ArrayList;
import java.util.HashMap;

public final class RecentlyUpdatedCallback extends HeaderTask {
    public final RecentlyUpdatedFolderTask task;
    public RecentlyUpdatedCallback(RecentlyUpdatedFolderTask task) {
        super(1);
        this.task = task;
    }
    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // The visibility change is posted through runOnUiThread on the fragment's activity.
        task.this$0.context.runOnUiThread(()-> {
            task.this$0.binding.rvRecentlyUpdatedList.setVisibility(View.GONE);
        });
    }
    @Override
    public void onResult(int responseCode, Object result) {
        String string =  (String) result;
        try {
            // The list is made visible before parsing, so a failure below leaves it visible with
            // its previous adapter.
            task.this$0.binding.rvRecentlyUpdatedList.setVisibility(View.VISIBLE);
            HashMap<String, Object> map = new Gson().fromJson(string, new TypeArgumentCapture<HashMap<String, Object>>() {}.typeArgument);
            // The "text" value goes through toJson and is then parsed again as a list of maps.
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(map.get("text")), new ListTypeTokenD().typeArgument);
            ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
            // Keeps only entries updated minutes or hours ago
            for (HashMap<String, Object> item : list) {
                // Entries with no time are skipped, and the others are matched on the text form of
                // their value.
                if(item.get("time") != null){
                    String time = String.valueOf(item.get("time"));
                    if (time.contains("分钟") || time.contains("小时")) {
                        listmap.add(item);
                    }
                }
            }
            TransitionManager.beginDelayedTransition(task.this$0.binding.rv, new AutoTransition());
            task.this$0.context.runOnUiThread(()-> {
                // The adapter and the click listener share the same filtered list, so a click
                // position indexes the list the user sees.
                RecentlyUpdatedAdapter adapter = new RecentlyUpdatedAdapter(task.this$0.context, listmap, task.val$url);
                task.this$0.binding.rvRecentlyUpdatedList.setAdapter(adapter);
                adapter.onItemClick(new DismissClickListener(this, task.val$url, listmap));
            });

        } catch (JsonSyntaxException | NullPointerException e) {
            // A malformed body throws JsonSyntaxException. A missing "text" key makes the list
            // null, so the loop throws NullPointerException. Either way the shown list is left as
            // it was.
            e.printStackTrace();
        }
    }
}
