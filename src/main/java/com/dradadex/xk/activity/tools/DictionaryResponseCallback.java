/*
 * Handles the response to a dictionary query: it parses the JSON body, extracts the entry under
 * data and then blog, and shows that entry as the only row of the activity's list. The map and
 * list live on the owning task's activity, reached through this$0, and are cleared and refilled
 * here. A missing level or malformed JSON ends in showEmptyResult, which hides the list and shows
 * a warning toast.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.adapter.DictionaryAdapter;

import app.download.AppUtils;
import app.download.HeaderTask;
import json.JsonFormatException;
import json.JsonMapper;
import toast.ToastUtils;

public final class DictionaryResponseCallback extends HeaderTask {

    public static final int DEFAULT_STATE = 0;
    public final DictionaryQueryTask owner;

    public DictionaryResponseCallback(DictionaryQueryTask owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final void onResult(int code, Object body) {
        // The body must be a String; any other type throws ClassCastException, which the catch
        // below does not handle.
        final String jsonString = (String) body;
        // The loading dialog is closed before parsing, so it is removed on success, on an empty
        // result and on malformed JSON alike.
        AppUtils.loadingDialog.dismiss();
        try {
            DictionaryActivity dictionaryActivity = owner.this$0;
            DictionaryActivity.getMap(dictionaryActivity).clear();
            DictionaryActivity.getList(dictionaryActivity).clear();
            // Map and list are cleared first, so an empty or failed response leaves no stale rows
            // behind.
            final JsonMapper jsonMapper = new JsonMapper();
            // 指定泛型类型
            DictionaryActivity.setMap(dictionaryActivity, jsonMapper.fromJson(jsonString, new HashMapTypeTokenL().type));

            Object data = DictionaryActivity.getMap(dictionaryActivity).get("data");
            if (data == null) {
                showEmptyResult();
                return;
            }
            // Each step serializes the extracted value and parses it again with a type token, so
            // {"data":{"blog":{...}}} ends as the blog object held as a typed map.
            String resultJson = jsonMapper.toJson(data);
            DictionaryActivity.setMap(dictionaryActivity, jsonMapper.fromJson(resultJson, new HashMapTypeTokenI().type));
            String dataJson = jsonMapper.toJson(DictionaryActivity.getMap(dictionaryActivity).get("blog"));
            DictionaryActivity.setMap(dictionaryActivity, jsonMapper.fromJson(dataJson, new MapListTypeToken().type));
            // Catches a blog value that parses to null.
            if (DictionaryActivity.getMap(dictionaryActivity) == null) {
                showEmptyResult();
                return;
            }
            // The list was cleared above, so on success it holds exactly this one map.
            DictionaryActivity.getList(dictionaryActivity).add(DictionaryActivity.getMap(dictionaryActivity));
            TransitionManager.beginDelayedTransition(dictionaryActivity.binding.getRoot(), new AutoTransition());
            dictionaryActivity.binding.rv.setVisibility(View.VISIBLE);
            DictionaryAdapter dictionaryAdapter = new DictionaryAdapter(DictionaryActivity.getList(dictionaryActivity));
            dictionaryAdapter.setmOnItemClickListener(new androidx.core.view.ListClickDispatcher(9, this));
            dictionaryActivity.binding.rv.setAdapter(dictionaryAdapter);
        } catch (JsonFormatException e) {
            e.printStackTrace();
            showEmptyResult();
        }
    }

    private void showEmptyResult() {
        DictionaryActivity dictionaryActivity = owner.this$0;
        // Refreshes an existing adapter after the list was cleared, then hides the list.
        if (dictionaryActivity.binding.rv.getAdapter() != null) {
            dictionaryActivity.binding.rv.getAdapter().notifyDataSetChanged();
        }
        dictionaryActivity.binding.rv.setVisibility(View.GONE);
        ToastUtils.showWarning(dictionaryActivity, "未查询到结果").show();
    }

    @Override
    public final void onError(Exception e) {
        // A failed request only closes the dialog; list, map and shown rows stay as they were, and
        // no toast appears.
        AppUtils.loadingDialog.dismiss();
    }
}
