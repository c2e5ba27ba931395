package com.dradadex.xk.fragment;

import android.view.View;

import com.dradadex.xk.base.BaseAdapter;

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
        OneFragment fragment = callback.loader.this$0;
        fragment.startActivity(DismissClickListener.detailsIntent(fragment.requireContext(), url, list, position, list.get(position)));
    }
}
