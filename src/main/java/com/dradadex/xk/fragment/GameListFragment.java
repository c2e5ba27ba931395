package com.dradadex.xk.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradadex.app.StartActivity;
import com.dradadex.xk.adapter.GameListAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentGameListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.download.HeaderTask;
import http.HttpRequest;

/**
 * Lists software for one category from a JSON API with page and limit paging. The base URL is one
 * of StartActivity.gameUrls, chosen by the user.
 */
public class GameListFragment extends BaseFragment<FragmentGameListBinding> {
    /**
     * Page size. A response with fewer items than this marks the end of the list.
     */
    private static final int LIMIT = 20;
    private GameListAdapter adapter;
    private String categoryId;
    private int tabIndex;

    private String gameUrl = StartActivity.gameUrls[0];
    /**
     * Last page that loaded with items. Load-more asks for pg + 1.
     */
    private int pg = 1;
    private boolean isLoaded = false;
    /**
     * Index into StartActivity.gameUrls picked in the route dialog. It is also the preselected
     * item there.
     */
    private int tries = 1;

    public GameListFragment() {}

    public GameListFragment(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * tabIndex tells the parent FiveFragment which side badge to update.
     */
    public static GameListFragment newInstance(String categoryId, int tabIndex) {
        GameListFragment fragment = new GameListFragment();
        fragment.categoryId = categoryId;
        fragment.tabIndex = tabIndex;
        return fragment;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentGameListBinding binding, @NonNull FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // Overrides the 9999 set above, because the last call decides the cache size.
        binding.rv.setItemViewCacheSize(20);
        adapter = new GameListAdapter(new ArrayList<>());
        binding.rv.setAdapter(adapter);
        binding.fab.setOnClickListener(view -> binding.srl.autoRefresh(0));
        binding.srl.setOnRefreshListener(l -> reloadFirstPage(l));
        binding.srl.setOnLoadMoreListener(l -> loadNextPage(l));
        binding.sx.setOnClickListener(view -> routeSelection());
    }

    @Override
    public void lazyLoad() {
        // Only the first lazy load triggers a refresh. Later reloads come from a pull, the fab or
        // a route change.
        if (!isLoaded) {
            binding.srl.autoRefresh();
            isLoaded = true;
        }
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        loadData(1);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        loadData(pg + 1);
    }

    private void loadData(int page) {
        HttpRequest request = new HttpRequest();
        request.url = gameUrl + "/api/software/by-category/" + categoryId;
        // params can be null on a new request. A LinkedHashMap keeps page before limit in the
        // query.
        if (request.params == null) {
            request.params = new LinkedHashMap<>();
        }
        request.params.put("page", String.valueOf(page));
        if (request.params == null) {
            request.params = new LinkedHashMap<>();
        }
        request.params.put("limit", String.valueOf(LIMIT));
        request.build().execute(new HeaderTask(1) {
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
                    if (page == 1 && data != null && !data.isEmpty()) {
                        try {
                            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                            for (HashMap<String, Object> item : data) {
                                Object date = item.get("release_date");
                                if (date != null && String.valueOf(date).startsWith(today)) todayCount++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 更新父 FiveFragment 侧栏上的今日数量角标
                    if (page == 1 && getParentFragment() instanceof FiveFragment) {
                        ((FiveFragment) getParentFragment()).updateSideBadge(tabIndex, todayCount);
                    }

                    if (page == 1) {
                        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                        // Ads appear only on the first page, ahead of the data items.
                        list.addAll(ads);
                        if (data != null) list.addAll(data);
                        adapter.refreshData(list);

                        // A refresh restarts paging, so the next load-more requests page 2.
                        pg = 1;
                        if (data.size() >= LIMIT) binding.srl.setNoMoreData(false);
                        else binding.srl.finishLoadMoreWithNoMoreData();
                    } else {
                        if (!data.isEmpty()) {
                            adapter.addDataAll(data);
                            // pg advances only when a page returned items.
                            pg = page;
                            if (data.size() >= LIMIT) binding.srl.finishLoadMore(true);
                            else binding.srl.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.srl.finishLoadMoreWithNoMoreData();
                        }
                    }

                    adapter.setOnItemClickListener((view, position) -> {});
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.layout.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                    finishRefresh(false);
                } finally {
                    // The page-1 refresh indicator is always finished here, even after a parse
                    // failure.
                    if (page == 1) binding.srl.finishRefresh(true);
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                finishRefresh(false);
                binding.layout.setVisibility(View.VISIBLE);
                binding.rv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Finishes whichever of refresh or load-more is active, so one failure path serves both.
     */
    private void finishRefresh(boolean success) {
        if (binding.srl.isRefreshing()) binding.srl.finishRefresh(success);
        if (binding.srl.isLoading()) binding.srl.finishLoadMore(success);
    }

    private void onTriesPicked(DialogInterface d, int which) {
        // which is the checked item index. It only takes effect when the dialog is confirmed.
        tries = which;
    }

    /**
     * Switching the base URL reloads from page 1 and shows the list again in place of the error
     * layout.
     */
    private void onRouteConfirmed(DialogInterface d, int which) {
        binding.layout.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
        gameUrl = StartActivity.gameUrls[tries];
        binding.srl.autoRefresh();
    }

    private void routeSelection() {
        String[] routes = new String[StartActivity.gameUrls.length];
        for (int i = 0; i < StartActivity.gameUrls.length; i++) {
            // Labels are 1-based, so index 0 is shown as "线路1".
            routes[i] = "线路" + (i + 1);
        }
        new MaterialAlertDialogBuilder(context)
                .setTitle("选择通道")
                .setSingleChoiceItems(routes, tries, this::onTriesPicked)
                .setPositiveButton("确定", this::onRouteConfirmed)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

}
