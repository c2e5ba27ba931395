/*
 * Handles the reply to an app list load-more request. On success it first ends the load-more of
 * the refresh layout, then parses the JSON body into a map stored on the fragment. It takes that
 * map's "text" value as the new page and appends the page to the fragment's shown list under a
 * slide from the bottom. A malformed body, a missing field or a request error marks the load-more
 * as failed. The binding and the fragment both come from the owning AppListMoreTask.
 */
package com.dradadex.xk.fragment;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.dradadex.xk.databinding.FragmentAppListBinding;
import com.google.gson.JsonSyntaxException;

import app.download.HeaderTask;

import com.google.gson.Gson;
import reflect.TypeArgumentCapture;

import java.util.HashMap;
import java.util.Objects;

public final class AppListResultCallback extends HeaderTask {
    public final AppListMoreTask task;
    public AppListResultCallback(AppListMoreTask task) {
        super(1);
        this.task = task;
    }
    @Override
    public void onResult(int responseCode, Object result) {
        String string =  (String) result;
        FragmentAppListBinding binding;
        AppListFragment fragment;
        try {
            binding = task.val$binding;
            fragment = task.val$fragment;
            binding.srl.finishLoadMore(true);
            AppListFragment.setMap1(fragment, new Gson().fromJson(string, new TypeArgumentCapture<HashMap<String, Object>>() {}.typeArgument));
            // The "text" value is an untyped Object, so it is written back to JSON and parsed
            // again as a list of maps. If the key is missing, the page ends up null and addAll
            // throws the NullPointerException caught below.
            AppListFragment.setListmap1(fragment, new Gson().fromJson(new Gson().toJson(AppListFragment.getMap1(fragment).get("text")), new ListTypeTokenA().typeArgument));
            TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));
            // Appends the loaded page and notifies only the newly added range as inserted
            AppListFragment.getListmap(fragment).addAll(AppListFragment.getListmap1(fragment));
            // The insert position is the new total minus the page size. For example, 20 shown
            // items plus a page of 10 gives a size of 30, so 10 items are inserted from position
            // 20.
            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(AppListFragment.getListmap(fragment).size() - AppListFragment.getListmap1(fragment).size(), AppListFragment.getListmap1(fragment).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // Reached for a malformed body, a missing "text" key or a null adapter.
            task.val$binding.srl.finishLoadMore(false);
        }
    }
    @Override
    public void onError(Exception e) {
        task.val$binding.srl.finishLoadMore(false);
    }
}
