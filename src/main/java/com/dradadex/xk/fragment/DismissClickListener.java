/*
 * Opens the app details screen when an item in the recently updated list is clicked. The fragment
 * held by the callback's task is both the Context and the caller of startActivity. The static
 * builder turns one item map, plus the folder page url, into Intent extras.
 */
package com.dradadex.xk.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradadex.app.AppDetailsActivity;
import com.dradadex.xk.base.BaseAdapter;

import app.download.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class DismissClickListener implements BaseAdapter.OnItemClickListener {
    public final RecentlyUpdatedCallback callback;
    public final String url;
    public final ArrayList<HashMap<String, Object>> list;

    public DismissClickListener(RecentlyUpdatedCallback callback, String url, ArrayList<HashMap<String, Object>> list) {
        this.callback = callback;
        this.url = url;
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int x, Object y) {
        callback.task.this$0.startActivity(detailsIntent(callback.task.this$0.requireContext(), url, list, x, y));
    }

    /** The AppDetailsActivity intent of entry y at x of list, a file of the folder page url. */
    public static Intent detailsIntent(Context context, String url, ArrayList<HashMap<String, Object>> list, int x, Object y) {
        // y must be a HashMap, or the cast throws ClassCastException.
        HashMap<String, Object> item = (HashMap<String, Object>) y;
        Intent intent = new Intent(context, AppDetailsActivity.class);
        // String.valueOf turns a missing key into the text "null" rather than failing, and the
        // same holds for the extras below.
        intent.putExtra("title", String.valueOf(item.get("name_all")).replace(".apk", "").replace("【软件阁】", ""));
        intent.putExtra("size", String.valueOf(item.get("size")));
        intent.putExtra("time", String.valueOf(item.get("time")));
        intent.putExtra("image", "https://image.woozooo.com/image/ico/".concat(String.valueOf(item.get("ico"))));
        // The text between the first "http" and ".com/" in the page url is kept between "http" and
        // ".com/". The id is then appended, so the link keeps the page's scheme and host. The id
        // is read from list at x, not from y, so x must index the same list the adapter shows.
        intent.putExtra("url", "http".concat(AppUtils.substringBetween(url, "http", ".com/")).concat(".com/").concat(String.valueOf(list.get(x).get("id"))));
        return intent;
    }
}
