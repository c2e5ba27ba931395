package com.dradadex.xk.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.download.HeaderTask;

/**
 * The answer to one page of a game category: ads first on page 1, then the games; it also sets
 * the category's "today" badge on FiveFragment.
 */
public final class GameListPageTask extends HeaderTask {
    public final GameListFragment owner;
    public final int val$page;

    GameListPageTask(GameListFragment owner, int page) {
        super(1);
        this.owner = owner;
        val$page = page;
    }

    @Override
    public void onResult(int responseCode, Object result) {
        String responseBody = (String) result;
        try {
            HashMap<String, Object> json = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {}.getType());
            // Gson parses nested values as generic maps, so "data" is serialised again and
            // parsed with a TypeToken to get HashMaps. A missing key yields null.
            ArrayList<HashMap<String, Object>> data = new Gson().fromJson(new Gson().toJson(json.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            ArrayList<HashMap<String, Object>> ads = new Gson().fromJson(new Gson().toJson(json.get("ads")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());

            if (ads != null) {
                for (HashMap<String, Object> ad : ads) {
                    // Ads are flagged and given a name, plus an image taken from icon when
                    // absent, so they carry the same keys as regular items.
                    ad.put("is_ad", true);
                    ad.put("name", ad.get("title"));
                    if (!ad.containsKey("image")) ad.put("image", ad.get("icon"));
                }
            } else {
                ads = new ArrayList<>();
            }

            int todayCount = 0;
            // Today's count only looks at page 1, so it counts at most LIMIT items.
            // release_date is matched by its yyyy-MM-dd prefix in the device's default
            // time zone.
            if (val$page == 1 && data != null && !data.isEmpty()) {
                try {
                    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                    for (HashMap<String, Object> item : data) {
                        Object date = item.get("release_date");
                        if (date != null && String.valueOf(date).startsWith(today)) todayCount++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 更新父 FiveFragment 侧栏上的今日数量角标
            if (val$page == 1 && owner.getParentFragment() instanceof FiveFragment) {
                ((FiveFragment) owner.getParentFragment()).updateSideBadge(owner.tabIndex, todayCount);
            }

            if (val$page == 1) {
                ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                // Ads appear only on the first page, ahead of the data items.
                list.addAll(ads);
                if (data != null) list.addAll(data);
                owner.adapter.refreshData(list);

                // A refresh restarts paging, so the next load-more requests page 2.
                owner.pg = 1;
                if (data != null && data.size() >= GameListFragment.LIMIT) owner.binding.srl.setNoMoreData(false);
                else owner.binding.srl.finishLoadMoreWithNoMoreData();
            } else {
                if (data != null && !data.isEmpty()) {
                    owner.adapter.addDataAll(data);
                    // pg advances only when a page returned items.
                    owner.pg = val$page;
                    if (data.size() >= GameListFragment.LIMIT) owner.binding.srl.finishLoadMore(true);
                    else owner.binding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    owner.binding.srl.finishLoadMoreWithNoMoreData();
                }
            }

            owner.adapter.setOnItemClickListener(new androidx.activity.result.ScreenCallbackDispatcher(19, this));
        } catch (Exception e) {
            e.printStackTrace();
            owner.binding.layout.setVisibility(View.VISIBLE);
            owner.binding.rv.setVisibility(View.GONE);
            owner.finishRefresh(false);
        } finally {
            // The page-1 refresh indicator is always finished here, even after a parse
            // failure.
            if (val$page == 1) owner.binding.srl.finishRefresh(true);
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        owner.finishRefresh(false);
        owner.binding.layout.setVisibility(View.VISIBLE);
        owner.binding.rv.setVisibility(View.GONE);
    }
}
