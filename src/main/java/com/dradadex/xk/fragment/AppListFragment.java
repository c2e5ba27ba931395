/*
 * Shows a pull-to-refresh list of apps loaded from one of several URLs, each URL being a
 * selectable route. onInitView restores the constructor's arguments, wires the refresh, load-more,
 * floating button and route button, then starts a refresh at once. Every refresh goes through
 * loadFirstPage, which resets the row lists, seeds them with the pinned rows and enqueues a
 * request handled by AppListFirstPageTask, while load-more sends its request to AppListMoreTask.
 * Those task classes reach the route index, page counter and row lists through the static entry
 * points near the end, and onLayoutTypeChanged swaps the list between one column and a two-column
 * staggered grid.
 */
package com.dradadex.xk.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.app.StartActivity;
import com.dradadex.xk.adapter.AppListAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentAppListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.HttpRequest;
import listener.BadgeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {

    /**
     * Request URLs, one per route; tries indexes into this list, so it must hold at least one URL
     * before any load runs.
     */
    private ArrayList<String> str;
    String lx, fid, uid, pg, rep, t, k, up;
    AppListAdapter appListAdapter;
    int position;
    /**
     * Index of the chosen route in str, starting at 0 for the label "线路1"; it changes as soon as
     * an item in the route dialog is tapped.
     */
    private int tries = 0;
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows the adapter shows; each first-page load rebuilds it, starting with the app_top rows.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Rows placed at the top of every first page; null is allowed and then adds nothing.
     */
    private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    private HashMap<String, Object> map1 = new HashMap<>();

    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private boolean hasLoaded = false;
    /**
     * Set by beforeItemOpen when a detail or folder page is opened; this class itself never reads
     * it.
     */
    private boolean isBackFromDetail = false;
    boolean isLinear;
    BadgeListener badgeListener;

    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments; the badge listener is not among them. */
    public AppListFragment() {
        this(null, 0, false, null, null);
    }

    /**
     * Every value except the badge listener is also put into the arguments bundle, so onInitView
     * can read them back after the system recreates the fragment through the no-argument
     * constructor.
     */
    public AppListFragment(ArrayList<String> str, int position, boolean isLinear, ArrayList<HashMap<String, Object>> app_top, BadgeListener badgeListener) {
        this.str = str;
        this.position = position;
        this.app_top = app_top;
        this.isLinear = isLinear;
        this.badgeListener = badgeListener;
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("str", str);
        arguments.putInt("position", position);
        arguments.putBoolean("isLinear", isLinear);
        arguments.putSerializable("app_top", app_top);
        setArguments(arguments);
    }

    /**
     * Clears all three row lists before sending, so rows from the previous route or page never mix
     * with the new ones; the request carries the default WebView user agent.
     */
    private void loadFirstPage(final FragmentAppListBinding binding) {
        listmap.clear();
        list.clear();
        folder.clear();
        if (app_top != null) listmap.addAll(app_top);
        final String url = str.get(tries);
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));

        request.build().enqueue(new AppListFirstPageTask(this, binding, url));
    }

    private void refreshList(final FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        loadFirstPage(binding);
    }

    /**
     * Raises pg by one before sending, so "1" becomes "2"; if pg is null or not a number, parseInt
     * throws NumberFormatException and the load-more spinner is ended as failed instead of waiting
     * forever.
     */
    private void loadNextPage(final FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        try {
            int tmp_int = Integer.parseInt(pg) + 1;
            pg = String.valueOf(tmp_int);
            final String url = str.get(tries);
            HttpRequest request = new HttpRequest();
            request.url = url;
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));

            request.build().enqueue(new AppListMoreTask(this, binding, url));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onInitView(final Bundle savedInstanceState, final FragmentAppListBinding binding, final FragmentActivity context) {
        if (getArguments() != null) {
            str = getArguments().getStringArrayList("str");
            position = getArguments().getInt("position");
            isLinear = getArguments().getBoolean("isLinear");
            app_top = (ArrayList<HashMap<String, Object>>) getArguments().getSerializable("app_top");
        }
        // Scrolling notice text is taken from the shared app config; String.valueOf turns a
        // missing key into the text "null" rather than throwing.
        binding.gdtz.setContent(String.valueOf(StartActivity.config.get("软件列表滚动公告")));
        binding.fab.setOnClickListener(v -> onRefreshClicked(binding, v));
        binding.srl.setOnRefreshListener(refreshLayout -> refreshList(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(binding, refreshLayout));
        binding.sx.setOnClickListener(this::onSelectRouteClicked);
        // Starts the first load right away, because autoRefresh fires the refresh listener
        // registered just above, which leads to loadFirstPage.
        binding.srl.autoRefresh(0);
    }

    /**
     * Static, so it needs no fragment reference; it only replays the pull-to-refresh, which
     * reloads the first page.
     */
    public static void onRefreshClicked(FragmentAppListBinding binding, View v) {
        binding.srl.autoRefresh(0);

    }

    private void onSelectRouteClicked(View v) {
        routeSelection();
    }

    /**
     * Only remembers the tapped index; nothing is loaded until the positive button is pressed.
     */
    private void onChannelSelected(DialogInterface dialog, int which) {
        tries = which;
    }

    /**
     * The refresh reads str.get(tries), so this is where the route picked in the dialog actually
     * takes effect.
     */
    private void onRouteConfirmed(DialogInterface dialog, int which) {
        // Hide the layout and automatically start refreshing
        binding.layout.setVisibility(View.GONE);
        binding.srl.autoRefresh();
    }

    private void routeSelection() {
        // Labels run from "线路1" to "线路n", one per URL, so a dialog index maps straight onto an
        // index in str.
        String[] strArgs = new String[str.size()];
        for (int i = 0; i < str.size(); i++) {
            strArgs[i] = "线路" + (i + 1);
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle("选择通道")
                .setSingleChoiceItems(strArgs, tries, this::onChannelSelected)
                .setPositiveButton("确定", this::onRouteConfirmed)
                .setNegativeButton("取消", null);

        AlertDialog alert = builder.create();
        alert.show();
    }

    public void onLayoutTypeChanged(boolean isLinear) {
        this.isLinear = isLinear;
        // Writes the choice back into the arguments so a recreated fragment reads the same layout
        // flag.
        if (getArguments() != null) getArguments().putBoolean("isLinear", isLinear);
        // Before the view and adapter exist only the flag and argument change; nothing is redrawn.
        if (binding != null && binding.rv != null && appListAdapter != null) {
            // 清除旧的ViewHolder
            binding.rv.getRecycledViewPool().clear();

            if (isLinear) {
                binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                // GAP_HANDLING_NONE stops the grid from moving items between the two columns to
                // fill gaps after layout.
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                binding.rv.setLayoutManager(layoutManager);
            }

            // 通知适配器数据发生变化并刷新列表
            appListAdapter.setLinear(isLinear);
            appListAdapter.notifyDataSetChanged();
        }
    }

    // Entry points used by the listener, dispatcher and answer classes.
    public static void loadFirstPage(AppListFragment fragment, FragmentAppListBinding binding) {
        fragment.loadFirstPage(binding);
    }

    public static void refreshList(AppListFragment fragment, FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        fragment.refreshList(binding, refreshLayout);
    }

    public static void loadNextPage(AppListFragment fragment, FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        fragment.loadNextPage(binding, refreshLayout);
    }

    public static void onSelectRouteClicked(AppListFragment fragment, View v) {
        fragment.onSelectRouteClicked(v);
    }

    public static void onChannelSelected(AppListFragment fragment, DialogInterface dialog, int which) {
        fragment.onChannelSelected(dialog, which);
    }

    public static void onRouteConfirmed(AppListFragment fragment, DialogInterface dialog, int which) {
        fragment.onRouteConfirmed(dialog, which);
    }

    /** Marks that a detail or folder page is being opened from this list. */
    public static void beforeItemOpen(AppListFragment fragment) {
        fragment.isBackFromDetail = true;
    }

    /** The rows as the adapter shows them. */
    public static ArrayList<HashMap<String, Object>> getItems(AppListFragment fragment) {
        return fragment.listmap;
    }

    /** The files of the last page, handed to the detail page. */
    public static ArrayList<HashMap<String, Object>> getDetailItems(AppListFragment fragment) {
        return fragment.list;
    }

    public static int getPosition(AppListFragment fragment) {
        return fragment.position;
    }

    /**
     * Returns the same list object as getItems, so changes through either are seen by the adapter.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(AppListFragment fragment) {
        return fragment.listmap;
    }

    public static HashMap<String, Object> getMap1(AppListFragment fragment) {
        return fragment.map1;
    }

    public static void setMap1(AppListFragment fragment, HashMap<String, Object> map1) {
        fragment.map1 = map1;
    }

    public static ArrayList<HashMap<String, Object>> getListmap1(AppListFragment fragment) {
        return fragment.listmap1;
    }

    public static void setListmap1(AppListFragment fragment, ArrayList<HashMap<String, Object>> listmap1) {
        fragment.listmap1 = listmap1;
    }

    /**
     * Left empty; loading starts from the autoRefresh call in onInitView instead.
     */
    @Override
    public void lazyLoad() {

    }

}
