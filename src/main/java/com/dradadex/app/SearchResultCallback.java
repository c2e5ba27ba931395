package com.dradadex.app;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradadex.xk.adapter.AppListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;
import json.JsonMapper;

/**
 * Shows the reply of a cloud-drive search ({"text":[{name_all, size, time, ico, id}]}) as a list; a
 * row opens AppDetailsActivity with the file's page on the searched host.
 */
public final class SearchResultCallback extends HeaderTask {
    public final SearchAppActivity activity;

    public SearchResultCallback(SearchAppActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object body) {
        AppUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> reply = new JsonMapper().fromJson((String) body, new HashMapTypeToken().getType());
            ArrayList<HashMap<String, Object>> list = new JsonMapper().fromJson(new JsonMapper().toJson(reply.get("text")), new MapListTypeTokenH().getType());
            AppListAdapter adapter = new AppListAdapter(list, true);
            adapter.setOnItemClickListener((view, item, position) -> {
                Intent intent = new Intent(activity, AppDetailsActivity.class);
                intent.putExtra("title", String.valueOf(item.get("name_all")).replace(".apk", ""));
                intent.putExtra("size", String.valueOf(item.get("size")));
                intent.putExtra("time", String.valueOf(item.get("time")));
                intent.putExtra("image", "https://image.woozooo.com/image/ico/" + item.get("ico"));
                intent.putExtra("url", "http" + AppUtils.substringBetween(SearchAppActivity.getUrl(activity), "http", ".com/") + ".com/" + item.get("id"));
                activity.startActivity(intent);
            });
            activity.binding.rv.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.rv.setAdapter(adapter);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        AppUtils.loadingDialog.dismiss();
    }
}
