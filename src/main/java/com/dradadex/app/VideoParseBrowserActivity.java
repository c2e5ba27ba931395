package com.dradadex.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.app.htrjk20261998.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityVideoParseBrowserBinding;

import java.util.Objects;

import sniffer.VideoSniffer;
import app.download.AppUtils;

/**
 * In-app browser built on AgentWeb. The play menu sends the current page URL through a chosen
 * parse interface and sniffs the video address.
 */
public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {
    private AgentWeb mAgentWeb;

    private final WebViewClient mWebViewClient = new PageClient();

    private final WebChromeClient mWebChromeClient = new TitleClient();

    private static final class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    }

    private final class TitleClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.toolbar.setTitle(title);
            // This runs on the main thread after initActivity returns. By then mAgentWeb is
            // assigned, even though go() starts loading inside the builder chain.
            binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
        }
    }

    /** The screen a sniffer result dialog belongs to. */
    public static class Listener {
        public final VideoParseBrowserActivity activity;

        public Listener(VideoParseBrowserActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Same whole-value check: only uiMode 33 (normal type, night yes) passes false.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle(R.string.app_name);
        setSupportActionBar(binding.toolbar);
        // This fails fast if the theme gives no action bar. The next line relies on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(this::closePage);
        LinearLayoutCompat web = binding.web;
        ViewUtils.doOnApplyWindowInsets(web,
                new com.google.android.material.sidesheet.NavigationBarPaddingListener(0, web));
        // -1 is MATCH_PARENT, so the web view fills binding.web in both directions.
        mAgentWeb = AgentWeb
                .with(this)//传入 Activity
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))//传入 AgentWeb 的父控件 。
                .useDefaultIndicator(ContextCompat.getColor(this.context, R.color.md_theme_primary))//使用默认进度条颜色
                .setWebView(new AgentWebView(this.context))
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("网址"));

        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.tipHide.setOnClickListener(this::onTipCloseClicked);
    }

    private void hideTip(View v) {
        androidx.activity.result.UiHelpers.animateChanges(binding.getRoot());
        binding.tipLayout.setVisibility(View.GONE);
    }

    private void onTipCloseClicked(View v) {
        hideTip(v);
    }

    private void closePage(View v) {
        finish();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back first goes back through the web history. The activity closes only when back()
        // reports the press was not consumed.
        if (!mAgentWeb.back()) {
            supportFinishAfterTransition();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 (refresh) and 1 (play) are the values onOptionsItemSelected matches on.
        menu.add(0, 0, 0, "刷新")
                .setIcon(R.drawable.twotone_refresh_24)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, "播放")
                .setIcon(R.drawable.twotone_play_arrow_24)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 0) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        if (itemId == 1) {
            // Names are listed in movies_api order, so a list position maps straight to an index
            // in movies_api. Item 0 is preselected.
            String[] items = new String[StartActivity.movies_api.size()];
            for (int i = 0; i < StartActivity.movies_api.size(); i++) {
                items[i] = String.valueOf(StartActivity.movies_api.get(i).get("名称"));
            }
            // The choice listener is null. parseSelected reads the checked position back from the
            // dialog's list view.
            AlertDialog dialog = new MaterialAlertDialogBuilder(this.context).setPositiveButton("解析", this::parseSelected).setNegativeButton("取消", null).setSingleChoiceItems(items, 0, null).create();
            dialog.setTitle("解析接口");
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    private void parseSelected(DialogInterface d, int w) {
        ListView listView = ((AlertDialog) d).getListView();
        int checkedItemPosition = listView.getCheckedItemPosition();
        // -1 is ListView.INVALID_POSITION, meaning nothing is checked, so nothing is parsed.
        if (checkedItemPosition != -1) {
            getVideoUrl(String.valueOf(StartActivity.movies_api.get(checkedItemPosition).get("网址")));
        }
    }

    private void getVideoUrl(String url) {
        AppUtils.showLoadingDialog(this.context);
        Toast.makeText(this.context, "正在解析视频播放地址", Toast.LENGTH_SHORT).show();
        Activity activity = (Activity) this.context;
        // One shared sniffer is created lazily. Each call overwrites its timeouts, callback,
        // filter and url, so only the latest request's callback receives results.
        if (VideoSniffer.instance == null) {
            VideoSniffer.instance = new VideoSniffer(activity);
        }
        VideoSniffer sniffer = VideoSniffer.instance;
        sniffer.timeout = 50000L;
        sniffer.connectTimeout = 15000L;
        VideoSniffer.userAgent = WebSettings.getDefaultUserAgent(this.context);
        sniffer.callback = new VideoSniffResultCallback(this);
        sniffer.filter = new kotlinx.coroutines.flow.VideoUrlFilter();
        // The chosen interface address is followed directly by the current page URL, with no
        // separator added here.
        sniffer.url = android.support.v4.media.ScreenHelpers.newStringBuilder(url)
                .append(mAgentWeb.getWebCreator().getWebView().getUrl()).toString();
        sniffer.start();
    }

    public static void onApiSelected(VideoParseBrowserActivity activity, DialogInterface dialog, int which) {
        activity.parseSelected(dialog, which);
    }
}
