package com.dradadex.xk.fragment;

import android.content.Intent;
import android.view.View;

import com.dradadex.app.AppDetailsActivity;
import com.dradadex.xk.base.BaseAdapter;

import app.download.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/** Opens the details of a tapped 最近更新 file; url is the folder page the list came from. */
public final class RecentItemClickListener implements BaseAdapter.OnItemClickListener {
    public final RecentUpdatesCallback callback;
    public final String url;
    public final ArrayList<HashMap<String, Object>> list;

    public RecentItemClickListener(RecentUpdatesCallback callback, String url, ArrayList<HashMap<String, Object>> list) {
        this.callback = callback;
        this.url = url;
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int position, Object o) {
        HashMap<String, Object> item = list.get(position);
        OneFragment fragment = callback.loader.this$0;
        Intent intent = new Intent(fragment.requireContext(), AppDetailsActivity.class);
        intent.putExtra("title", String.valueOf(item.get("name_all")).replace(".apk", "").replace("【软件阁】", ""));
        intent.putExtra("size", String.valueOf(item.get("size")));
        intent.putExtra("time", String.valueOf(item.get("time")));
        intent.putExtra("image", "https://image.woozooo.com/image/ico/" + item.get("ico"));
        intent.putExtra("url", "http" + AppUtils.substringBetween(url, "http", ".com/") + ".com/" + item.get("id"));
        fragment.startActivity(intent);
    }
}
