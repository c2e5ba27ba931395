package com.dradadex.xk.fragment;

import static common.TextUtil.substringBetween;

import android.annotation.SuppressLint;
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

import common.RequestCallback;
import http.HttpPostRequest;
import http.HttpRequest;
import listener.BadgeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

/**
 * Each entry of str is the page URL for one route, and tries is the index of the route in use. The
 * first page is scraped for request parameters, which are then posted to that host's
 * filemoreajax.php for the entries.
 */
public class AppListFragment extends BaseFragment<FragmentAppListBinding> {

    private final ArrayList<String> str;
    private String lx, fid, uid, pg, rep, t, k, up;
    AppListAdapter appListAdapter;
    private int position;
    private int tries = 0;
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    private HashMap<String, Object> map1 = new HashMap<>();

    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private boolean hasLoaded = false;
    private boolean isBackFromDetail = false;
    private boolean isLinear;
    private BadgeListener badgeListener;

    public AppListFragment(ArrayList<String> str, int position, boolean isLinear, ArrayList<HashMap<String, Object>> app_top, BadgeListener badgeListener) {
        this.str = str;
        this.position = position;
        this.app_top = app_top;
        this.isLinear = isLinear;
        this.badgeListener = badgeListener;
    }

    /**
     * Runs on every refresh. The lists are cleared and refilled so that listmap always begins with
     * the pinned app_top entries, then folders, then the loaded files.
     */
    private void loadFirstPage(final FragmentAppListBinding binding) {
        listmap.clear();
        list.clear();
        folder.clear();
        listmap.addAll(app_top);
        final String url = str.get(tries);
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));

        request.build().enqueue(new RequestCallback(1) {
            @Override
            public void onResult(int code, Object result) {
                String rjBody = (String) result;
                try {
                    // bail out if the fragment has been detached meanwhile
                    requireContext();
                    // Every parameter comes from the script block that starts at "function
                    // file(){". pg, t and k are not literal values there but the names of script
                    // variables, so each is resolved by a second lookup of "<name> =" in the whole
                    // body.
                    String idd = substringBetween(rjBody, "function file(){", "隐藏");
                    lx = substringBetween(idd, "'lx':", ",");
                    fid = substringBetween(idd, "'fid':", ",");
                    uid = substringBetween(idd, "'uid':'", "',");
                    pg = substringBetween(rjBody, substringBetween(idd, "'pg':", ",") + " =", ";");
                    rep = substringBetween(idd, "'rep':'", "',");
                    t = substringBetween(rjBody, substringBetween(idd, "'t':", ",") + " = '", "'");
                    k = substringBetween(rjBody, substringBetween(idd, "'k':", ",") + " = '", "'");
                    up = substringBetween(idd, "'up':", ",");
                    // Folder parsing has its own try, so a malformed folder block does not stop
                    // the file request below.
                    try {
                        if (rjBody.contains("<div class=\"mbx mbxfolder\">")) {
                            String folder_out = substringBetween(rjBody, "<div class=\"mbx mbxfolder\">", "");
                            // Each piece of the split holds one folder's markup.
                            String[] folder_list = folder_out.split("<div class=\"mbx mbxfolder\">");
                            if (folder_list.length != 0) {
                                for (String s : folder_list) {
                                    HashMap<String, Object> mapp = new HashMap<>();
                                    mapp.put("ico", substringBetween(s, "background:url(", ")"));
                                    mapp.put("name_all", substringBetween(s, "<div class=\"filename\">", "<div"));
                                    mapp.put("id", substringBetween(s, "<a href=\"", "\""));
                                    // Folders have no time, so this fixed caption fills that
                                    // field.
                                    mapp.put("time", "点击查看文件夹详情");
                                    folder.add(mapp);
                                }
                                listmap.addAll(folder);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HttpPostRequest postRequest = new HttpPostRequest();
                    // Keeps the scheme and host of the route URL (text from "http" up to ".com/")
                    // and replaces the path with filemoreajax.php.
                    postRequest.url = "http" + substringBetween(url, "http", ".com/") + ".com/filemoreajax.php";
                    postRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                    postRequest.addParam("lx", lx);
                    postRequest.addParam("fid", fid);
                    postRequest.addParam("uid", uid);
                    postRequest.addParam("pg", pg);
                    postRequest.addParam("rep", rep);
                    postRequest.addParam("t", t);
                    postRequest.addParam("k", k);
                    postRequest.addParam("up", up);
                    postRequest.build().enqueue(new AppListResponseCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                // Showing layout again reverses the hide in onRouteConfirmed after a failed load.
                context.runOnUiThread(() -> binding.layout.setVisibility(View.VISIBLE));
            }
        });
    }

    private void refreshList(final FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        Executors.newSingleThreadExecutor().execute(() -> loadFirstPage(binding));
    }

    private void loadNextPage(final FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        try {
            // pg must be the numeric value set by loadFirstPage. If it is not, parsing throws,
            // which is caught, and no request is sent. The increment is kept, so each load-more
            // asks for the next page.
            int tmp_int = Integer.parseInt(pg) + 1;
            pg = String.valueOf(tmp_int);
            final String url = str.get(tries);
            HttpRequest request = new HttpRequest();
            request.url = url;
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));

            request.build().enqueue(new RequestCallback(1) {
                @SuppressLint("NewApi")
                @Override
                public void onResult(int code, Object result) {
                    String rjBody = (String) result;
                    try {
                        // bail out if the fragment has been detached meanwhile
                        requireContext();
                        substringBetween(rjBody, "function file(){", "隐藏");
                        HttpPostRequest postRequest = new HttpPostRequest();
                        postRequest.url = "http" + substringBetween(url, "http", ".com/") + ".com/filemoreajax.php";
                        postRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                        // Only pg differs from the first-page request. The other parameters are
                        // reused from the last refresh.
                        postRequest.addParam("lx", lx);
                        postRequest.addParam("fid", fid);
                        postRequest.addParam("uid", uid);
                        postRequest.addParam("pg", pg);
                        postRequest.addParam("rep", rep);
                        postRequest.addParam("t", t);
                        postRequest.addParam("k", k);
                        postRequest.addParam("up", up);
                        postRequest.build().enqueue(new ExtractorHolder(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitView(final Bundle savedInstanceState, final FragmentAppListBinding binding, final FragmentActivity context) {
        binding.gdtz.setContent(String.valueOf(StartActivity.config.get("软件列表滚动公告")));
        binding.fab.setOnClickListener(v -> onRefreshClicked(binding, v));
        binding.srl.setOnRefreshListener(refreshLayout -> refreshList(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(binding, refreshLayout));
        binding.sx.setOnClickListener(this::onSelectRouteClicked);
        // Starts a refresh at once, which calls loadFirstPage through the refresh listener.
        binding.srl.autoRefresh(0);
    }

    private static void onRefreshClicked(FragmentAppListBinding binding, View v) {
        binding.srl.autoRefresh(0);

    }

    private void onSelectRouteClicked(View v) {
        routeSelection();
    }

    private void onChannelSelected(DialogInterface dialog, int which) {
        // tries changes as soon as an item is tapped, so the choice applies to the next load even
        // if the dialog is then cancelled.
        tries = which;
    }

    private void onRouteConfirmed(DialogInterface dialog, int which) {
        // Hide the layout and automatically start refreshing
        binding.layout.setVisibility(View.GONE);
        binding.srl.autoRefresh();
    }

    private void routeSelection() {
        // Labels are 1-based, while tries stays 0-based.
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
        // isLinear is stored before this check, so a call made before the view and adapter exist
        // still records the chosen layout.
        if (binding != null && binding.rv != null && appListAdapter != null) {
            // 清除旧的ViewHolder
            binding.rv.getRecycledViewPool().clear();

            if (isLinear) {
                binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                // With GAP_HANDLING_NONE, items are not moved between columns to fill gaps.
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                binding.rv.setLayoutManager(layoutManager);
            }

            // 通知适配器数据发生变化并刷新列表
            appListAdapter.setLinear(isLinear);
            appListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void lazyLoad() {

    }

}
