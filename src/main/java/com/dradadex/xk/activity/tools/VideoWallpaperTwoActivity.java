/*
 * Shows a paged grid of video wallpapers for one category, whose id and title arrive as the intent
 * extras "id" and "bt". initActivity styles the system bars and toolbar, then, unless a VPN is
 * active, fetches the first page of 30 items and builds the adapter over the parsed rows. Tapping
 * a row opens VideoPlayerActivity with its video and thumbnail addresses. Pulling up for more goes
 * through handleLoadMore, which advances the shared offset ye, appends the next page to listmap
 * and tells the adapter which range was inserted. The load-more path needs the first page to have
 * set an adapter, and it rolls ye back when a page fails.
 */
package com.dradadex.xk.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.WallpaperTwoAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityVideoWallpaperTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;
import json.JsonConverter;
import json.JsonFormatException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.view.View;

public class VideoWallpaperTwoActivity extends BaseActivity<ActivityVideoWallpaperTwoBinding> {
    /**
     * Scratch holder reused by each parse step: first the whole response, then its "res" object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows the adapter is built from; reassigned by the first page and grown in place by each
     * later page.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recent page, kept so that its size gives the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Skip offset sent to the server, moved in steps of 30 to match limit=30; it is 0 for the
     * first page.
     */
    private int ye = 0;
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.md_theme_background);
        // 33 is night mode with the normal UI type
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra("bt"));
        binding.ctl.setSubtitle("单击播放 长按可下载");
        binding.toolbar.setNavigationOnClickListener(v -> onBackClicked());
        // Keeps up to 9999 off-screen item views cached rather than recycled, so rows scrolled
        // back into view are not rebound.
        binding.rv.setItemViewCacheSize(9999);
        // With a VPN active no request is made and the list stays empty; the load-more listener
        // below is still set, and handleLoadMore then finishes at once because there is no
        // adapter.
        if (!AppUtils.isVpnActive()) {
            HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
            // ye is still 0 here, so this asks for the first 30 items.
            request.url = "http://service.videowp.adesk.com/v1/aibizhi/category/"
                    + getIntent().getStringExtra("id") + "?limit=30&skip=" + ye
                    + "&adult=false&first=0&order=new";
            request.build().enqueue(new ResultHandler() {
                        @SuppressLint("SimpleDateFormat")
                        @Override
                        public void onSuccess(int code, Object result) {
                            String data = (String) result;
                            // The dialog is dismissed before parsing, so it closes even when the
                            // JSON is malformed.
                            AppUtils.loadingDialog.dismiss();
                            try {
                                map = new JsonConverter().fromJson(data, new DictMapTypeToken().type);
                                // The nested object is reached by serialising the "res" value back
                                // to JSON and parsing it again with a map type; the same round
                                // trip turns "videowp" into the row list below.
                                map = new JsonConverter().fromJson(new JsonConverter().toJson(map.get("res")), new MapTypeToken3().type);
                                listmap = new JsonConverter().fromJson(new JsonConverter().toJson(map.get("videowp")), new ListOfMapTypeToken2().type);
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                BaseAdapter adapter = new WallpaperTwoAdapter(listmap);
                                adapter.setOnItemClickListener(v -> {
                                    HashMap<String, Object> itemMap = (HashMap<String, Object>) adapter.getItem(v);
                                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                                    // requireNonNull makes a row without real_url or thumb_url
                                    // throw here rather than start the player with a missing
                                    // address.
                                    intent.putExtra("videoUrl", Objects.requireNonNull(itemMap.get("real_url")).toString());
                                    intent.putExtra("thumbUrl", Objects.requireNonNull(itemMap.get("thumb_url")).toString());
                                    startActivity(intent);
                                });
                                adapter.setOnLongItemClickListener(new androidx.core.view.ListClickDispatcher(19, this));
                                binding.rv.setAdapter(adapter);
                            } catch (JsonFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFailure(Exception exception) {
                            AppUtils.loadingDialog.dismiss();
                        }
                    });
        }
        binding.srl.setOnLoadMoreListener(refreshLayout -> handleLoadMore(refreshLayout));
    }

    private void handleLoadMore(RefreshLayout refreshLayout) {
            if (binding.rv.getAdapter() == null) {
                // No first page is shown, so there is nothing to append to.
                refreshLayout.finishLoadMore(false);
                return;
            }
            if (!AppUtils.isVpnActive()) {
                // The offset moves forward before the request: after the first page it goes from 0
                // to 30, then to 60. Each failure path below subtracts 30 again, so the next pull
                // asks for the same page.
                ye = ye + 30;
                HttpRequest request = new HttpRequest();
                request.url = "http://service.videowp.adesk.com/v1/aibizhi/category/"
                        + getIntent().getStringExtra("id") + "?limit=30&skip=" + ye
                        + "&adult=false&first=0&order=new";
                // Unlike the first page, this request is built without the loading dialog, so
                // neither callback dismisses one.
                request.build().enqueue(new HeaderTask(1) {
                            @Override
                            public void onSuccess(int code, Object result) {
                                String data = (String) result;
                                try {
                                    map = new JsonConverter().fromJson(data, new MapTypeTokenSecond().type);
                                    map = new JsonConverter().fromJson(new JsonConverter().toJson(map.get("res")), new HashMapTypeToken4().type);
                                    listmap1 = new JsonConverter().fromJson(new JsonConverter().toJson(map.get("videowp")), new MapListTypeTokenSecond().type);
                                    listmap.addAll(listmap1);
                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    // The inserted range starts at the old row count; with 30 rows
                                    // shown and 30 new ones, listmap grows to 60, and items 30 to
                                    // 59 are reported with a count of 30.
                                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                                    binding.srl.finishLoadMore(true);
                                } catch (JsonFormatException e) {
                                    e.printStackTrace();
                                    ye = ye - 30;
                                    binding.srl.finishLoadMore(false);
                                }
                            }
                            @Override
                            public void onFailure(Exception exception) {
                                ye = ye - 30;
                                binding.srl.finishLoadMore(false);
                            }
                        });

            } else {
                // With a VPN active the pull ends as failed and ye is left unchanged.
                binding.srl.finishLoadMore(false);
            }
    }
    private void onBackClicked() {
        onBackPressed();
    }

    /** The list request; ActionDispatcher reaches the screen through outer. */
    public abstract class ResultHandler extends HeaderTask {
        public final VideoWallpaperTwoActivity outer = VideoWallpaperTwoActivity.this;

        /**
         * Passes 1 to HeaderTask, the same value the load-more task uses.
         */
        public ResultHandler() {
            super(1);
        }
    }

    /**
     * Static entry so callers holding an activity can trigger the private load-more path; it needs
     * the same state as a user pull, including a first page already shown.
     */
    public static void loadMore(VideoWallpaperTwoActivity activity, RefreshLayout refreshLayout) {
        activity.handleLoadMore(refreshLayout);
    }

    /**
     * Any view routed here acts as the toolbar back button.
     */
    public void onViewClick(View view) {
        onBackClicked();
    }
}
