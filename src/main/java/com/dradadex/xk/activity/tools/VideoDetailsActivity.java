/*
 * Shows one title's detail page: the name and image come from the launching intent, and the page
 * behind its "url" extra is fetched and parsed. The result builds one tab per playlist heading and
 * fills a three-column grid with the first playlist's episodes through setListmap, which rebuilds
 * listmap and the adapter. Tapping an episode fetches that episode's page, pulls the first https
 * "url" value out of its script elements and opens PlayerActivity with it. onDestroy tears down
 * the static PlaybackHolder instance and any view callbacks it still has posted.
 */
package com.dradadex.xk.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.VideoDetailsAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityVideoDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.download.AppUtils;
import app.download.HeaderTask;

import config.ConfigHelper;

import errors.JsonParseException;

import http.HttpRequest;

import org.jsoup.select.NodeTraversor;

import nodes.BundleCreator;
import nodes.HtmlDocument;

import options.RequestOptions;

import parser.ExtractorHolder;

import playback.PlaybackHolder;

import selector.ElementList;
import selector.Filters;
import app.filter.MatchingCollector;

import toast.PrettyToast;

import transform.RadiusTransform;

import validation.Validation;

public class VideoDetailsActivity extends BaseActivity<ActivityVideoDetailsBinding> {
    /**
     * Episode rows for the playlist on screen, each holding "name" and a trimmed "url" with the
     * site's base address prepended; setListmap clears and refills it, and the adapter reads it,
     * so row positions index into this list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * These static methods forward to the private instance methods so code outside an instance can
     * reach them; refreshListmap passes a title along, though setListmap never reads it.
     */
    public static void onItemClick(VideoDetailsActivity activity, View view, HashMap map, int position) {
        activity.onItemClick(view, map, position);
    }

    public static void onBackClick(VideoDetailsActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void refreshListmap(VideoDetailsActivity activity, String html, String title, int j) {
        activity.setListmap(html, title, j);
    }

    /**
     * Both onResult and onError dismiss the loading dialog shown here, so it closes whether or not
     * the request succeeds.
     */
    private void onItemClick(View view, HashMap map, int position) {
        AppUtils.showLoadingDialog(context);
        PrettyToast.info(context,"正在解析视频播放地址").show();
        HttpRequest request = new HttpRequest();
        request.url = String.valueOf(map.get("url"));
        class EpisodeTask extends HeaderTask {
            EpisodeTask() {
                super(1);
            }
            @Override
            public void onResult(int i, Object o) {
                String html = (String) o;
                AppUtils.loadingDialog.dismiss();
                HtmlDocument document = ExtractorHolder.parse(html);
                // Collect all <script> elements of the page
                Validation.requireNotEmpty("script");
                Filters.Query query = new Filters.Query(ConfigHelper.getConfig("script"));
                ElementList elementList = new ElementList();
                // Walks the whole parsed tree from the document's root node, collecting every
                // element the configured "script" query matches into elementList.
                NodeTraversor.traverse(new MatchingCollector(document, elementList, query), document.node);
                for (BundleCreator element : elementList) {
                    String elemHtml = element.html();
                    Pattern pattern = Pattern.compile("\"url\":\"(https[^\"]*)\"");
                    Matcher matcher = pattern.matcher(elemHtml);
                    if (matcher.find()) {
                        String url = matcher.group(1);
                        Intent intent = new Intent();
                        intent.putExtra("url", url.replace("\\", ""));
                        // The player title joins the show name with the episode name, e.g. "Show"
                        // and "01" give "Show-01".
                        intent.putExtra("title", getIntent().getStringExtra("name")+"-"+ map.get("name"));
                        intent.putExtra("islive", false);
                        intent.setClass(context, PlayerActivity.class);
                        startActivity(intent);
                        // Only the first matching script opens a player; if none matches, the
                        // dialog is already gone and nothing else happens.
                        break;
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                AppUtils.loadingDialog.dismiss();
            }
        }
        request.build().enqueue(new EpisodeTask());
    }

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        // uiMode 33 is night mode on a normal device: use a dark font otherwise
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(android.R.color.transparent)
                .navigationBarColor(R.color.md_theme_background)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra("name"));
        binding.ctl.setCollapsedTitleTextColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white));
        binding.ctl.setExpandedTitleColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        RadiusTransform radiusTransform = new RadiusTransform(25);
        com.bumptech.glide.request.RequestOptions requestOption = new RequestOptions()
                .transform(radiusTransform, true);
        android.support.v4.media.ViewHelpers.crossFade(300, true, Glide.with(context)
                .load(getIntent().getStringExtra("img"))
                .apply(requestOption))
                .into(binding.image);
        // The details page is requested only when no VPN is active; otherwise the header and image
        // still show, but no tabs or episodes are ever filled.
        if (!AppUtils.isVpnActive()) {
            HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
            request.url = getIntent().getStringExtra("url");
            request.build().enqueue(detailsTask(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the shared playback holder and its pending view callbacks
        PlaybackHolder holder = PlaybackHolder.instance;
        if (holder != null) {
            holder.player.destroy();
            holder.player = null;
            holder.context = null;
            holder.callback = null;
            holder.listener = null;
            PlaybackHolder.UpdateTask updateTask = holder.updateTask;
            if (updateTask != null) {
                // Pending callbacks are removed from anchorView before it is nulled below; after
                // that the posted update and hide tasks could no longer be reached to cancel them.
                View view = holder.anchorView;
                if (view != null) {
                    view.removeCallbacks(updateTask);
                }
            }
            PlaybackHolder.HideTask hideTask = holder.hideTask;
            if (hideTask != null) {
                View view = holder.anchorView;
                if (view != null) {
                    view.removeCallbacks(hideTask);
                }
            }
            holder.updateTask = null;
            holder.hideTask = null;
            holder.anchorView = null;
            holder.parent = null;
            holder.container = null;
            PlaybackHolder.instance = null;
        }
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    /**
     * j selects one "stui-content__playlist clearfix" block and must be below the number of
     * matches; list items without a matching anchor are skipped.
     */
    private void setListmap(String html, String title, int j) {
        listmap.clear();
        HtmlDocument document = ExtractorHolder.parse(html);
        ElementList playFrom = document.select("stui-content__playlist clearfix");
        ElementList elementList = playFrom.get(j).selectAll("li");
        for (BundleCreator element : elementList) {
            BundleCreator elementElement = element.ArtUrlElement("a");
            if (elementElement != null) {
                String url = elementElement.attr("href");
                String name = elementElement.getText();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("name", name.trim());
                hashMap.put("url", "https://www.ikunyy.com" + url.trim());
                listmap.add(hashMap);
            }
        }
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        BaseAdapter adapter = new VideoDetailsAdapter(listmap);
        adapter.setOnItemClickListener(this::onItemClick);
        // The view cache matches the row count so every row keeps its view; the layout manager and
        // adapter are replaced on each call.
        binding.rv.setItemViewCacheSize(listmap.size());
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
    }

    /** The details request; declared in a static method, as its base already holds this$0. */
    private static VideoDetailsTask detailsTask(VideoDetailsActivity activity) {
        class DetailsTask extends VideoDetailsTask {
            DetailsTask() {
                super(activity);
            }
            @Override
            public void onResult(int i, Object o) {
                String html = (String) o;
                AppUtils.loadingDialog.dismiss();
                try {
                    HtmlDocument document = ExtractorHolder.parse(html);
                    ElementList playFrom = document.select("stui-pannel__head clearfix");
                    // Leaves out the last two headings: with five headings j runs 0 to 2, and with
                    // two or fewer no tabs are added.
                    for (int j = 0; j < (playFrom.size() - 2); j++) {
                        BundleCreator element = playFrom.get(j);
                        BundleCreator selectFirst = element.ArtUrlElement("h3.title");
                        // A heading without an h3.title adds no tab, yet j still advances, so tab
                        // positions can drift from heading indexes.
                        if (selectFirst != null) {
                            String title = selectFirst.getText();
                            TabLayout.Tab tab = this$0.binding.tabs.newTab();
                            tab.setText(title.trim());
                            // Only the first tab added is selected.
                            this$0.binding.tabs.addTab(tab, this$0.binding.tabs.getTabCount() == 0);
                            // The first playlist shows only if heading 0 has a title; otherwise
                            // the grid stays empty until a tab is selected.
                            if (j == 0) {
                                this$0.setListmap(html, title.trim(), 0);
                            }
                        }
                    }
                    // The listener is added after all tabs exist and receives the page html parsed
                    // here.
                    this$0.binding.tabs.addOnTabSelectedListener(new TabSelectedListener(this, html));
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                AppUtils.loadingDialog.dismiss();
            }
        }
        return new DetailsTask();
    }
}
