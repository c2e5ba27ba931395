package com.dradadex.xk.fragment;

import android.content.Context;

import com.dradadex.xk.adapter.HomeAppListAdapter;
import com.dradadex.xk.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The 最近更新 rows of the home page: lanzou files of one folder page (name_all, ico), shown as the
 * home app list shows them. url is the folder page they came from.
 */
public class RecentlyUpdatedAdapter extends HomeAppListAdapter {
    public final String url;

    public RecentlyUpdatedAdapter(Context context, ArrayList<HashMap<String, Object>> data, String url) {
        super(data);
        this.context = context;
        this.url = url;
    }

    public void onItemClick(BaseAdapter.OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }
}
