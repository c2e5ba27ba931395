/*
 * Runs a keyword search against a video site and lists the matches. onSearchClick checks the input
 * and, when no VPN is active, sends the encoded query; the result handler parses every listing
 * block into rows in listmap and installs a fresh adapter over them. Back navigation finishes the
 * screen.
 */
package com.dradadex.xk.activity.tools;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.VideoSearchAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityVideoSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.EventCallbackAdapter;
import app.download.AppUtils;
import app.download.HeaderTask;

import errors.JsonParseException;

import http.HttpRequest;

import nodes.BundleCreator;
import nodes.HtmlDocument;

import parser.ExtractorHolder;

import selector.ElementList;

import toast.PrettyToast;

public class VideoSearchActivity extends BaseActivity<ActivityVideoSearchBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Search result rows with keys "name", "url", "img", "name1" and "name2"; each result clears
     * it before filling, and the adapter reads it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    public void onSearchClick(View view) {
        // An empty field only shows a warning toast; while a VPN is active a non-empty query sends
        // nothing.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            PrettyToast.warning(context, "输入不能为空").show();
        } else if (!AppUtils.isVpnActive()) {
            HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
            // Uri.encode makes the query safe in the wd parameter, e.g. "a b" becomes "a%20b", and
            // non-ASCII text is percent-encoded.
            request.url = "https://www.ikunyy.com/vodsearch/-------------.html?wd=" + Uri.encode(String.valueOf(binding.textInputEditText.getText())) + "&submit=";
            request.build().enqueue(searchTask(this));
        }
    }

    public static void onBackClick(VideoSearchActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        // uiMode 33 is night mode on a normal device: use a dark font otherwise
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(android.R.color.transparent)
                .navigationBarColor(R.color.md_theme_background)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("影视搜索");
        binding.ctl.setSubtitle("搜索你想看的影片");
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // A cache of 9999 views keeps rows cached for any list up to that size.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputLayout.setEndIconOnClickListener(this::onSearchClick);
    }

    /** Declared in a static method: its base already holds this$0. */
    private static VideoSearchTask searchTask(VideoSearchActivity activity) {
        class SearchTask extends VideoSearchTask {
            SearchTask() {
                super(activity);
            }
            @Override
            public void onResult(int i, Object o) {
                String html = (String) o;
                AppUtils.loadingDialog.dismiss();
                // Clearing first makes each search replace, not extend, the previous rows; if
                // parsing throws JsonParseException, the list may stay empty or partly filled and
                // the adapter is not replaced.
                this$0.listmap.clear();
                try {
                    HtmlDocument document = ExtractorHolder.parse(html);
                    ElementList select = document.select("stui-vodlist clearfix");
                    select.forEach(element -> {
                        ElementList elementList = element.select("stui-vodlist__item");
                        elementList.forEach(_child -> {
                            // Items without a thumbnail anchor are skipped, so result positions
                            // need not match item positions in the page.
                            BundleCreator child = _child.ArtUrlElement("a.stui-vodlist__thumb");
                            if (child != null) {
                                String motto = child.attr("href");
                                String name = child.attr("title");
                                String img = child.attr("data-original");
                                BundleCreator picText = child.ArtUrlElement("span.pic-text");
                                // A missing span.pic-text leaves "name1" empty.
                                String name1 = null != picText ? picText.getText() : "";
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("name", name);
                                map.put("url", "https://www.ikunyy.com" + motto);
                                map.put("img", img);
                                map.put("name1", name1);
                                // "name2" always holds the same fixed placeholder text.
                                map.put("name2", "暂无资料");
                                this$0.listmap.add(map);
                            }
                        });
                    });
                    TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
                    // A new adapter is built for every search over the same list instance.
                    BaseAdapter adapter = new VideoSearchAdapter(this$0.listmap);
                    // A click opens VideoDetailsActivity with the extras it reads: "name", "url"
                    // and "img".
                    adapter.setOnItemClickListener(new EventCallbackAdapter(14, this));
                    this$0.binding.rv.setAdapter(adapter);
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
        return new SearchTask();
    }
}
