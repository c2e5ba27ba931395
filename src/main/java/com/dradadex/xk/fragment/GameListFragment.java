/*
 * Shows one category's games in a linear list fetched page by page from the route in gameUrl, with
 * refresh, load-more and a route picker. Each load builds a request to
 * "/api/software/by-category/" plus categoryId, with page and limit params, and hands the response
 * to GameListPageTask together with this fragment and the page number. The first refresh runs
 * once, from lazyLoad. A dialog lets the user pick another entry of StartActivity.gameUrls, and
 * confirming it reloads the list from that route.
 */
package com.dradadex.xk.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.app.StartActivity;
import com.dradadex.xk.adapter.GameListAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentGameListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import http.HttpRequest;

public class GameListFragment extends BaseFragment<FragmentGameListBinding> {
    /**
     * Page size, sent as the limit param on every request.
     */
    static final int LIMIT = 20;
    GameListAdapter adapter;
    private String categoryId;
    int tabIndex;

    /**
     * Base route; it starts at the first entry and changes only when a route is confirmed in the
     * dialog.
     */
    private String gameUrl = StartActivity.gameUrls[0];
    /**
     * Current page number; load-more requests pg + 1.
     */
    int pg = 1;
    /**
     * Guards lazyLoad so the automatic first refresh happens only once per fragment instance.
     */
    private boolean isLoaded = false;
    /**
     * Index of the row checked in the dialog, which also picks from gameUrls on confirm; it starts
     * at 0 to match gameUrl.
     */
    private int tries = 0;

    public GameListFragment() {}

    public GameListFragment(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Stores the values both in fields and in the argument bundle, so onInitView can restore them
     * when the fragment is recreated through the no-arg constructor.
     */
    public static GameListFragment newInstance(String categoryId, int tabIndex) {
        GameListFragment fragment = new GameListFragment();
        fragment.categoryId = categoryId;
        fragment.tabIndex = tabIndex;
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putInt("tabIndex", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentGameListBinding binding, @NonNull FragmentActivity activity) {
        Bundle args = getArguments();
        if (args != null) {
            // Argument values win over the fields; the fields act only as defaults when a key is
            // absent.
            categoryId = args.getString("categoryId", categoryId);
            tabIndex = args.getInt("tabIndex", tabIndex);
        }
        binding.rv.setItemViewCacheSize(9999);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // This later call overrides the 9999 above, so 20 off-screen views are cached.
        binding.rv.setItemViewCacheSize(20);
        adapter = new GameListAdapter(new ArrayList<>());
        binding.rv.setAdapter(adapter);
        // The fab starts a refresh without delay.
        binding.fab.setOnClickListener(view -> binding.srl.autoRefresh(0));
        binding.srl.setOnRefreshListener(l -> reloadFirstPage(l));
        binding.srl.setOnLoadMoreListener(l -> loadNextPage(l));
        binding.sx.setOnClickListener(view -> routeSelection());
    }

    @Override
    public void lazyLoad() {
        if (!isLoaded) {
            binding.srl.autoRefresh();
            isLoaded = true;
        }
    }

    // Entry points used by the listener and dispatcher classes.
    public static void refresh(GameListFragment fragment, RefreshLayout refreshLayout) {
        fragment.reloadFirstPage(refreshLayout);
    }

    public static void onGameListClick(FragmentGameListBinding binding, View view) {
        binding.srl.autoRefresh(0);
    }

    public static void onActionClick(GameListFragment fragment, View view) {
        fragment.routeSelection();
    }

    public static void onGameChosen(GameListFragment fragment, DialogInterface d, int which) {
        fragment.onTriesPicked(d, which);
    }

    public static void onDialogClick(GameListFragment fragment, DialogInterface d, int which) {
        fragment.onRouteConfirmed(d, which);
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, whatever pg holds.
        loadData(1);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        loadData(pg + 1);
    }

    private void loadData(int page) {
        HttpRequest request = new HttpRequest();
        // For example, categoryId "5" gives gameUrl + "/api/software/by-category/5".
        request.url = gameUrl + "/api/software/by-category/" + categoryId;
        if (request.params == null) {
            // A LinkedHashMap keeps page ahead of limit in insertion order.
            request.params = new LinkedHashMap<>();
        }
        request.params.put("page", String.valueOf(page));
        if (request.params == null) {
            request.params = new LinkedHashMap<>();
        }
        request.params.put("limit", String.valueOf(LIMIT));
        // The task receives the requested page number along with the fragment.
        request.build().execute(new GameListPageTask(this, page));
    }

    void finishRefresh(boolean success) {
        // Ends whichever gesture is active, so one callback serves both refresh and load-more.
        if (binding.srl.isRefreshing()) binding.srl.finishRefresh(success);
        if (binding.srl.isLoading()) binding.srl.finishLoadMore(success);
    }

    private void onTriesPicked(DialogInterface d, int which) {
        // Only records the checked row; the route itself changes on confirm.
        tries = which;
    }

    private void onRouteConfirmed(DialogInterface d, int which) {
        // Hides the layout view and shows the list before reloading.
        binding.layout.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
        // Takes the route at the checked index; for example, choosing "线路2" sets tries to 1 and
        // selects gameUrls[1].
        gameUrl = StartActivity.gameUrls[tries];
        binding.srl.autoRefresh();
    }

    private void routeSelection() {
        String[] routes = new String[StartActivity.gameUrls.length];
        for (int i = 0; i < StartActivity.gameUrls.length; i++) {
            // Routes are labelled by 1-based position, so three urls give "线路1", "线路2" and "线路3".
            routes[i] = "线路" + (i + 1);
        }
        // The current tries value is preselected, so reopening the dialog shows the last row that
        // was checked.
        new MaterialAlertDialogBuilder(context)
                .setTitle("选择通道")
                .setSingleChoiceItems(routes, tries, this::onTriesPicked)
                .setPositiveButton("确定", this::onRouteConfirmed)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

}
