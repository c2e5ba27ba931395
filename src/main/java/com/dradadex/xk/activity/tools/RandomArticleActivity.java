/*
 * Fetches a random article page over HTTP, uses Jsoup to pull the title, author and body out of
 * its HTML, and shows them in the header and text view. get() runs once when the activity starts
 * and again whenever the menu item titled 刷新 is chosen. Each fetch shows the loading dialog, sends
 * the device's WebView user agent, and dismisses the dialog in both callbacks. No request is made
 * while AppUtils.isVpnActive() returns true.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityRandomArticleBinding;

import app.download.AppUtils;
import app.download.DataTask;

import http.HttpRequest;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class RandomArticleActivity extends BaseActivity<ActivityRandomArticleBinding> {

    private void get() {
        if (!AppUtils.isVpnActive()) {
            AppUtils.showLoadingDialog(this);
            HttpRequest request = new HttpRequest();
            request.url = "https://www.dushu.com/meiwen/random/";
            // This header carries the same user-agent string that the device's WebView would send.
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
            request.create().enqueue(new DataTask(1) {
                @Override
                public void onSuccess(int code, Object result) {
                    String str = (String) result;
                    AppUtils.loadingDialog.dismiss();
                    try {
                        Document document = Jsoup.parse(str);
                        String title, author, content;
                        // Each selector takes only the first match. A missing element yields a
                        // fixed placeholder instead of null, so the trim calls further down always
                        // have a string.
                        Element titleElement = document.selectFirst("h1[style='text-align:center;']");
                        title = titleElement != null ? titleElement.text() : "标题未找到";
                        Element authorElement = document.selectFirst("span[style='margin:0;padding:0;']");
                        author = authorElement != null ? authorElement.text() : "作者未找到";
                        Element contentElement = document.selectFirst("div.text");
                        // The body keeps its inner HTML so that Html.fromHtml can render its
                        // markup instead of flat text.
                        content = contentElement != null ? contentElement.html() : "内容未找到";
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.ctl.setTitle(title.trim());
                        binding.ctl.setSubtitle("作者：" + author.trim());
                        binding.text.setText(Html.fromHtml(content));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    // A failed request only closes the dialog, so the previously shown article
                    // stays.
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(android.R.color.transparent).navigationBarColor(R.color.md_theme_background).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("随机一文");
        binding.ctl.setSubtitle("随机获取一篇文章");
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        get();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_random_article, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is matched by its displayed title text, so the refresh only fires while the
        // menu resource's title equals this literal.
        switch ((String) item.getTitle()) {
            case "刷新":
                get();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This static helper just forwards to onBackClicked.
     */
    public static void onActionClick(RandomArticleActivity activity, View view) {
        activity.onBackClicked(view);
    }
}
