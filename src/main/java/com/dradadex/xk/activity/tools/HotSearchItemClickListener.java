package com.dradadex.xk.activity.tools;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradadex.xk.base.BaseAdapter;

import java.util.HashMap;

/** List click, the branch picked by the kind given at construction. */
public final class HotSearchItemClickListener implements BaseAdapter.OnItemClick {
    public final int kind;
    public final Object owner;

    public HotSearchItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, HashMap<String, Object> item, int position) {
        // 9: a hot-search entry opens its link outside the app; a failure is only printed.
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(item.get("href")))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
