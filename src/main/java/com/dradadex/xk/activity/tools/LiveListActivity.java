/*
 * Fetches a live-stream list from the `url` extra and shows it in `rv`, with the title taken from
 * the `name` extra. When `AppUtils.isVpnActive` is true, no request is made and the list stays
 * empty. The JSON response's `zhubo` entries become a list of maps for `LiveListAdapter`, and item
 * clicks go to `ActionDispatcher` with this handler. The loading dialog is dismissed on both
 * result and error.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.LiveListAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityLiveListBinding;

import app.callback.ActionDispatcher;
import http.HttpRequest;
import app.download.AppUtils;
import app.download.HeaderTask;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveListActivity extends BaseActivity<ActivityLiveListBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(android.R.color.transparent).navigationBarColor(R.color.md_theme_background).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33).init();
        this.setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra("name"));
        binding.ctl.setSubtitle("请勿相信直播间内广告");
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        // Keeps up to 999 off-screen item views cached instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(999);
        if (AppUtils.isVpnActive()){
            return;
        }
        // The request comes from `ScreenHelpers.loadingRequest`. Both callbacks below dismiss
        // `AppUtils.loadingDialog`.
        HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
        request.url = getIntent().getStringExtra("url");
        // Sends the platform's default WebView user agent with the request.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
        request.execute().enqueue(new ResultHandler() {
            @Override
            public void onResult(int code, Object data) {
                AppUtils.loadingDialog.dismiss();
                try {
                    // The response is parsed as a generic map. The `zhubo` value is then turned
                    // back into JSON and parsed again to get a typed list of maps.
                    HashMap<String, Object> map = new Gson().fromJson((String) data, new TypeToken<HashMap<String, Object>>() {}.getType());
                    ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(map.get("zhubo")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    // Animates the layout change that setting the adapter causes.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    BaseAdapter adapter = new LiveListAdapter(list);
                    // `ActionDispatcher` receives code 14 and this handler, whose `outer` field
                    // leads back to the activity.
                    adapter.setOnItemClickListener(new ActionDispatcher(14, this));
                    binding.rv.setAdapter(adapter);
                } catch (JsonParseException e) {
                    // Only `JsonParseException` is caught and printed. In that case no adapter is
                    // set and the list stays empty.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Exception e) {
                AppUtils.loadingDialog.dismiss();
            }
        });
    }
    private void goBack(View view) {
        onBackPressed();
    }

    /** The list request; ActionDispatcher reaches the screen through outer. */
    public abstract class ResultHandler extends HeaderTask {
        public final LiveListActivity outer = LiveListActivity.this;

        public ResultHandler() {
            super(1);
        }
    }

    /**
     * A static entry point that lets a caller holding the activity close it through `goBack`.
     */
    public static void onBackClick(LiveListActivity activity, View view) {
        activity.goBack(view);
    }
}
