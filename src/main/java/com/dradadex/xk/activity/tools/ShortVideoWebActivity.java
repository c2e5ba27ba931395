/*
 * Turns a pasted short-video share link into a playable page. A click on the input's end icon
 * picks a parser by keyword and resolves the link on an IO thread. It then loads the result into
 * the web view. The web view's HTML callback passes each URL it reports to the chosen parser,
 * together with a new ShortVideoWebParseCallback. A parse click must come before that callback,
 * because the parser is only chosen there. Playback runs in an ExoPlayer-backed video view whose
 * pause, resume and release follow the activity lifecycle.
 */
package com.dradadex.xk.activity.tools;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityShortVideoWebBinding;

import dialog.DialogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import parser.ParserEntry;
import parser.ParserFactory;
import parser.ParserRegistry;
import parser.UrlParser;

import app.download.AppUtils;

import widget.Toaster;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class ShortVideoWebActivity extends BaseActivity<ActivityShortVideoWebBinding> {

    /**
     * Starts empty and changes only through setVideoUrl.
     */
    private String video_url = "";
    /**
     * Set on every parse click; stays null until the first click, and becomes null when no keyword
     * matched.
     */
    private UrlParser mParser;
    /**
     * Holds at most the one resolve request added by the latest click.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    //解析工厂
    private final ParserFactory parserFactory = new ParserFactory();
    private StandardVideoController controller;

    /**
     * These static helpers let code that holds the activity reach its private state and click
     * handlers.
     */
    public static String getVideoUrl(ShortVideoWebActivity activity) {
        return activity.video_url;
    }

    public static void setVideoUrl(ShortVideoWebActivity activity, String url) {
        activity.video_url = url;
    }

    public static void goBack(ShortVideoWebActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void startParse(ShortVideoWebActivity activity, View view) {
        activity.onParseClick(view);
    }

    public static boolean onQuerySubmit(ShortVideoWebActivity activity, String url) {
        return activity.canParseUrl(url);
    }

    // 便捷点击事件处理方法
    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onParseClick(View view) {
        // An empty input shows a toast instead of the loading dialog.
        if (!TextUtils.isEmpty(binding.textInputEditText.getText())) {
            DialogUtils.showLoadingDialog(this);
            String url = AppUtils.normalize(String.valueOf(binding.textInputEditText.getText()));
            // 按链接中的关键字选择解析器，没有匹配时为 null
            UrlParser parser = null;
            // Only the first four registry entries are checked, in order, and the first keyword
            // found in the URL wins. A null keyword becomes "", which every string contains, so
            // that entry matches any URL it reaches.
            for (int i = 0; i < 4; i++) {
                ParserEntry entry = ParserRegistry.ENTRIES[i];
                String keyword = entry.keyword;
                if (keyword == null) {
                    keyword = "";
                }
                if (url.contains(keyword)) {
                    parser = entry.parser;
                    break;
                }
            }
            mParser = parser;
            // 取消旧任务并发起新解析请求
            compositeDisposable.clear();
            // Because of subscribeOn, resolveUrl runs on the IO scheduler, and its single result
            // is delivered on the main thread for loadUrl. No error consumer is passed.
            Disposable disposable = Flowable.<String>create(emitter -> {
                emitter.onNext(AppUtils.resolveUrl(url));
                emitter.onComplete();
            }, BackpressureStrategy.BUFFER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::loadWebPage);
            compositeDisposable.add(disposable);
        } else {
            Toaster.makeText(context, "输入不能为空").show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and drops any pending request, so no result reaches the web view
        // after destroy.
        binding.videoview.release();
        compositeDisposable.clear();
    }

    /**
     * Uses the parser from the latest click and builds a fresh callback on each call.
     */
    private boolean canParseUrl(String url) {
        return mParser.match(url, new ShortVideoWebParseCallback(this));
    }

    private void loadWebPage(String url) {
        binding.webView.loadUrl(url);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
    /*-------------------标题设置------------------*/
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.md_theme_background);
        // Dark status-bar text is used unless uiMode is exactly night plus the normal UI type. For
        // example, night mode with the normal type gives light text, and day mode gives dark text.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("抖音/快手去水印");
        binding.ctl.setSubtitle("解析下载抖音/快手无水印视频");
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new VodControlView(this));
        binding.videoview.setVideoController(controller);
        // Each HTML callback from the web view is routed to canParseUrl.
        binding.webView.setHtmlCallback(this::canParseUrl);
        // 给按钮设置点击事件
        binding.textInputLayout.setEndIconOnClickListener(this::onParseClick);
    }

    @Override
    public void onBackPressed() {
        // Finishes only outside fullscreen; in fullscreen the back press does nothing here.
        if (!binding.videoview.isFullScreen()) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming below ties playback to whether the activity is in the
        // foreground.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
