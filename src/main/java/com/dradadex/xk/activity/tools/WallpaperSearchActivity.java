/*
 * Searches wallpapers by keyword and pages through the results in a RecyclerView. A search click
 * encodes the typed keyword, resets pageOffset to 0 and requests the first 30 results; the
 * SearchTask built by searchTask parses the reply and installs a new WallpaperTwoAdapter over
 * listmap. A load-more pull then asks for the next 30 with the stored keyword and appends them to
 * listmap. Both requests go out only when AppUtils.isVpnActive() returns false. The fields map,
 * listmap, listmap1, pageOffset and searchKeyword are shared by the two paths, so a new search
 * restarts paging.
 */
package com.dradadex.xk.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.WallpaperTwoAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityWallpaperSearchBinding;

import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import toastutils.ToastMaker;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.download.AppUtils;
import app.download.HeaderTask;

public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {
    /**
     * Holds the last parsed JSON object; each response handler overwrites it twice, first with the
     * whole reply and then with its "res" object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows given to the current adapter: a search replaces this list with the new results, and
     * load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * The page most recently fetched by load-more; its size gives the count of inserted rows.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Results skipped in the request URL: 0 for a search, then 30, 60 and so on per load-more,
     * stepped back by 30 when one ends in an error.
     */
    private int pageOffset = 0;
    /** Keyword of the latest search, encoded for the URL path. Load-more pages reuse it. */
    private String searchKeyword;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(com.app.htrjk20261998.R.color.md_theme_background);
        // 33: night mode on a normal-type device
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("壁纸搜索");
        binding.ctl.setSubtitle("通过关键字搜索壁纸");
        binding.toolbar.setNavigationOnClickListener(v -> handleBackClick(v));
        // Keeps up to 9999 scrolled-off item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputLayout.setEndIconOnClickListener(v -> handleSearchClick(v));
        binding.srl.setOnLoadMoreListener(refreshLayout -> handleLoadMore(refreshLayout));
    }

    private void handleSearchClick(View view) {
        // An empty field shows a toast and sends no request, leaving the shown list and pageOffset
        // as they were.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            ToastMaker.make(context, "输入不能为空").show();
        } else {
            // With a VPN active the click does nothing further; the loading dialog opens only when
            // a request is really sent, and SearchTask dismisses it on result or error.
            if (!AppUtils.isVpnActive()) {
                AppUtils.showLoadingDialog(context);
                // A new search restarts paging, so the URL below asks for skip=0.
                pageOffset = 0;
                searchKeyword = Uri.encode(binding.textInputEditText.getText().toString());
                final HttpRequest Request = new HttpRequest();
                Request.url = "http://so.picasso.adesk.com/v1/search/vertical/resource/" + searchKeyword + "?limit=30&channel=nearme&adult=false&first=0&skip=" + pageOffset + "&order=new";
                Request.execute().enqueue(searchTask(this));
            }
        }
    }

    /**
     * Requests the next page of 30 for the keyword of the latest search.
     */
    private void handleLoadMore(RefreshLayout refreshLayout) {
        if (binding.rv.getAdapter() == null) {
            // No search has shown a page yet, so there is nothing to append to.
            refreshLayout.finishLoadMore(false);
            return;
        }
        if (!AppUtils.isVpnActive()) {
            // The offset is raised before the request so the URL names the next page: after a
            // first page, skip=30, then skip=60.
            pageOffset += 30;
            final HttpRequest Request = new HttpRequest();
            Request.url = "http://so.picasso.adesk.com/v1/search/vertical/resource/" + searchKeyword + "?limit=30&channel=nearme&adult=false&first=0&skip=" + pageOffset + "&order=new";
            class MoreTask extends HeaderTask {
                MoreTask() {
                    super(1);
                }

                @Override
                public void onResult(int responseCode, Object responseMessage) {
                    // The footer is closed as a success before parsing, so a reply that fails to
                    // parse still ends the loading state.
                    binding.srl.finishLoadMore(true);

                    try {
                        // Parsing takes three passes: the whole reply to a map, its "res" value
                        // re-serialized and parsed to a map, then that map's "vertical" value
                        // re-serialized and parsed to the list of rows.
                        map = (HashMap<String, Object>) new Gson().fromJson((String) responseMessage, new MapKeyTypeToken().typeArgument);
                        map = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map.get("res")), new SearchMoreResTypeToken().typeArgument);
                        listmap1 = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get("vertical")), new SearchMoreListTypeToken().typeArgument);
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // The new rows sit at the end of listmap, so the insert starts at the old
                        // size: with 30 shown and 30 fetched, size 60 gives start 30 and count 30.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception error) {
                    // Stepping back keeps the next pull on the page that failed, e.g. 60 returns
                    // to 30 so the retry sends skip=60 again.
                    pageOffset -= 30;
                    binding.srl.finishLoadMore(false);
                }
            }
            Request.execute().enqueue(new MoreTask());
        } else {
            // With a VPN active the pull is ended as failed and pageOffset is left unchanged.
            refreshLayout.finishLoadMore(false);
        }
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    /**
     * Static entry points that forward to the private instance handlers of the given activity.
     */
    public static void handleSearchClick(WallpaperSearchActivity activity, View view) {
        activity.handleSearchClick(view);
    }

    public static void handleBackClick(WallpaperSearchActivity activity, View view) {
        activity.handleBackClick(view);
    }

    /** Declared in a static method: its base already holds this$0. */
    private static WallpaperSearchTask searchTask(WallpaperSearchActivity activity) {
        // Every activity field is read through this$0, since a static method has no enclosing
        // instance to reach.
        class SearchTask extends WallpaperSearchTask {
            SearchTask() {
                super(activity);
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResult(int responseCode, Object responseMessage) {
                // The dialog opened by handleSearchClick is dismissed before any parsing, so it
                // closes even when the reply is malformed.
                AppUtils.loadingDialog.dismiss();
                try {
                    this$0.map = (HashMap<String, Object>) new Gson().fromJson((String) responseMessage, new SearchResponseTypeToken().typeArgument);
                    this$0.map = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(this$0.map.get("res")), new SearchResTypeToken().typeArgument);
                    this$0.listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(this$0.map.get("vertical")), new SearchListTypeToken().typeArgument);
                    TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
                    // A fresh adapter replaces any earlier one, so the rows of a previous search
                    // and its loaded pages are dropped from view.
                    BaseAdapter ListAdapter = new WallpaperTwoAdapter(this$0.listmap);
                    ListAdapter.setOnItemClickListener((view, positon) -> {
                        Intent TwoIntent = new Intent(this$0.context, Details2Activity.class);
                        // The clicked row's "description" and "img" values are passed as the
                        // "name" and "image" extras, each through toString().
                        TwoIntent.putExtra("name", this$0.listmap.get(positon).get("description").toString());
                        TwoIntent.putExtra("image", this$0.listmap.get(positon).get("img").toString());
                        this$0.context.startActivity(TwoIntent);
                    });
                    this$0.binding.rv.setAdapter(ListAdapter);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception error) {
                // A failed search only closes the dialog; the list and adapter are left as they
                // were.
                AppUtils.loadingDialog.dismiss();
            }
        }
        return new SearchTask();
    }
}
