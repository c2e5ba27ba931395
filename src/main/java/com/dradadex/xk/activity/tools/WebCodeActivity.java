/*
 * Fetches and displays the page source of a URL typed by the user. initActivity styles the bars,
 * titles the collapsing toolbar and wires the navigation button and the input's end icon to shared
 * listeners; the static entry points at the end lead to navigateBack and fetchPageSource. The
 * fetch sends the WebView user agent and puts the response text into a view.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityWebCodeBinding;

import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;
import toast.ToastUtils;

public class WebCodeActivity extends BaseActivity<ActivityWebCodeBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(android.R.color.transparent)
                .navigationBarColor(com.app.htrjk20261998.R.color.md_theme_background)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("网页获源");
        binding.ctl.setSubtitle("获取指定网页的源码");

        // Both listeners hold this activity; the numbers 1 and 12 select their branch inside those
        // shared classes.
        binding.toolbar.setNavigationOnClickListener(new MenuClickListener(1, this));
        binding.textInputLayout.setEndIconOnClickListener(new ActivityClickListener(12, this));
    }

    private void fetchPageSource(View view) {
        // TextUtils.isEmpty is true for null or zero length only, so input made of spaces still
        // goes out as a URL.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            ToastUtils.makeText(context, "输入不能为空").show();
            return;
        }

        HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
        // The raw text is used as the URL with no trimming and no scheme added.
        request.url = String.valueOf(binding.textInputEditText.getText());
        // Sends the device's default WebView user agent string instead of the HTTP client's own.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build()
                .enqueue(new HeaderTask(1) {
                    @Override
                    public void onResult(int kind, Object data) {
                        String response = (String) data;
                        AppUtils.loadingDialog.dismiss();
                        try {
                            // The transition is begun before setText so the layout change from the
                            // new text animates; an exception here or in setText is only printed.
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.text.setText(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure the dialog closes, the text area is cleared and a message
                        // is shown.
                        AppUtils.loadingDialog.dismiss();
                        binding.text.setText("");
                        // A null exception message is concatenated as the text "null".
                        ToastUtils.makeText(context, "获取失败：" + e.getMessage()).show();
                    }
                });
    }

    /**
     * The clicked view is unused; going back is left to onBackPressed.
     */
    private void navigateBack(View view) {
        onBackPressed();
    }

    // Entry points used by the shared click listener classes.
    public static void onNavigateClick(WebCodeActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onEndIconClick(WebCodeActivity activity, View view) {
        activity.fetchPageSource(view);
    }
}
