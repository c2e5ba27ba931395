/*
 * Shows the wallpapers of one category, whose id and title arrive as the "id" and "bt" intent
 * extras, and pages through them 30 at a time. initActivity sends the first request with skip=0
 * through a ResultHandler, which parses the reply and installs a WallpaperTwoAdapter over listmap.
 * Load-more pulls then fetch later pages, append them to listmap and notify the inserted range, or
 * build the adapter themselves if the first page never arrived. Requests are sent only when
 * AppUtils.isVpnActive() returns false, and pageOffset, listmap and listmap1 carry the paging
 * state between the two paths.
 */
package com.dradadex.xk.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.WallpaperTwoAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityWallpaperTwoBinding;

import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.download.AppUtils;
import app.download.HeaderTask;

public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {
    /**
     * Scratch space for parsing: overwritten with the whole reply, then with its "res" object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * All rows shown so far; the first page replaces this list and every load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the last load-more page, used to size the insert.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Number of results skipped in the request URL. It is 0 until a first page is shown, then grows
     * by 30 per load-more and steps back when one fails.
     */
    private int pageOffset = 0;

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
        // The title comes from the "bt" extra; a missing extra yields null.
        binding.ctl.setTitle(getIntent().getStringExtra("bt"));
        binding.toolbar.setNavigationOnClickListener(v -> handleBackClick(v));
        // Keeps up to 9999 scrolled-off item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        // The first page is requested only when no VPN is active; otherwise the list stays empty
        // until a later load-more pull succeeds.
        if (!AppUtils.isVpnActive()) {
            final HttpRequest Request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
            // pageOffset is still 0 here, so this asks for the first 30 results of the category
            // named by the "id" extra.
            Request.url = "http://service.picasso.adesk.com/v1/vertical/category/" + getIntent().getStringExtra("id") + "/vertical?limit=30&skip=" + pageOffset + "&order=new";
            Request.execute().enqueue(new ResultHandler() {

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onResult(int responseCode, Object responseMessage) {
                    // The loading dialog is closed before parsing, so a malformed reply cannot
                    // leave it open.
                    AppUtils.loadingDialog.dismiss();

                    try {
                        // Three parsing passes: the whole reply to a map, its "res" value
                        // re-serialized to a map, then that map's "vertical" value re-serialized
                        // to the list of rows.
                        map = (HashMap<String, Object>) new Gson().fromJson((String) responseMessage, new SearchMapTypeToken().typeArgument);
                        map = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map.get("res")), new CategoryResTypeToken().typeArgument);
                        listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get("vertical")), new CategoryListTypeToken().typeArgument);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter ListAdapter = new WallpaperTwoAdapter(listmap);
                        // The click handler reads listmap by position at tap time, so rows
                        // appended by later pages open with their own "description" and "img".
                        ListAdapter.setOnItemClickListener((view, positon) -> {
                            Intent TwoIntent = new Intent(context, Details2Activity.class);
                            TwoIntent.putExtra("name", listmap.get(positon).get("description").toString());
                            TwoIntent.putExtra("image", listmap.get(positon).get("img").toString());
                            context.startActivity(TwoIntent);
                        });
                        binding.rv.setAdapter(ListAdapter);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception error) {
                    // A failed first page leaves the adapter unset, which makes the next load-more
                    // ask for skip=0.
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }
        binding.srl.setOnLoadMoreListener(refreshLayout -> handleLoadMore(refreshLayout));
    }

    private void handleLoadMore(RefreshLayout refreshLayout) {
        if (!AppUtils.isVpnActive()) {
            // The first load-more gives skip=30, the second skip=60. Until a first page is shown,
            // load-more asks for it (skip=0) instead.
            pageOffset = binding.rv.getAdapter() == null ? 0 : pageOffset + 30;
            final HttpRequest Request = new HttpRequest();
            Request.url = "http://service.picasso.adesk.com/v1/vertical/category/" + getIntent().getStringExtra("id") + "/vertical?limit=30&skip=" + pageOffset + "&order=new";
            Request.execute().enqueue(new HeaderTask(1) {

                @Override
                public void onResult(int responseCode, Object responseMessage) {
                    // The footer is closed as a success before parsing, so a reply that fails to
                    // parse still ends the loading state.
                    binding.srl.finishLoadMore(true);

                    try {
                        map = (HashMap<String, Object>) new Gson().fromJson((String) responseMessage, new MapTypeTokenThird().typeArgument);
                        map = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map.get("res")), new CategoryMoreResTypeToken().typeArgument);
                        listmap1 = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get("vertical")), new MapListTypeTokenThird().typeArgument);
                        // Appending before the adapter check lets the no-adapter branch build its
                        // adapter over the rows just fetched.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // No adapter means the first page failed or was never sent, so this reply
                        // serves as the first page and a new adapter is installed.
                        if (binding.rv.getAdapter() == null) {
                            BaseAdapter ListAdapter = new WallpaperTwoAdapter(listmap);
                            ListAdapter.setOnItemClickListener((view, positon) -> {
                                Intent TwoIntent = new Intent(context, Details2Activity.class);
                                TwoIntent.putExtra("name", listmap.get(positon).get("description").toString());
                                TwoIntent.putExtra("image", listmap.get(positon).get("img").toString());
                                context.startActivity(TwoIntent);
                            });
                            binding.rv.setAdapter(ListAdapter);
                        } else {
                            // The inserted range starts at the old size: 30 shown plus 30 fetched
                            // gives start 30 and count 30.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // A parse failure undoes the step just as an error does; Math.max keeps
                        // the offset from going below 0, so a failed skip=0 request stays at 0.
                        pageOffset = Math.max(0, pageOffset - 30);
                    }
                }

                @Override
                public void onError(Exception error) {
                    // Reports the failed load. pageOffset is stepped back, so the next attempt
                    // asks for the same page again.
                    pageOffset = Math.max(0, pageOffset - 30);
                    binding.srl.finishLoadMore(false);
                }
            });
        } else {
            // With a VPN active the pull is ended as failed and pageOffset is left unchanged.
            refreshLayout.finishLoadMore(false);
        }
    }

    public void handleBackClick(View view) {
        onBackPressed();
    }

    /** The list request; ActionDispatcher reaches the screen through outer. */
    public abstract class ResultHandler extends HeaderTask {
        public final WallpaperTwoActivity outer = WallpaperTwoActivity.this;

        public ResultHandler() {
            super(1);
        }
    }

    /**
     * Static entry point that runs the given activity's private load-more handler.
     */
    public static void loadMore(WallpaperTwoActivity activity, RefreshLayout refreshLayout) {
        activity.handleLoadMore(refreshLayout);
    }
}
