package com.dradadex.xk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A WebView that, once a page has finished loading and its scripts have run, hands the rendered
 * HTML to the callback. It works off screen too, so it can scrape script-built pages.
 */
public class KWebView extends WebView {
    private OnTextChangedListener htmlCallback;

    /** Receives the rendered HTML of each loaded page. */
    public interface OnTextChangedListener {
        boolean onTextChanged(String html);
    }

    /** Receives a page's text; true when it was taken. */
    public interface OnPageListener {
        boolean onQuerySubmit(String text);
    }

    public KWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript("document.documentElement.outerHTML", KWebView.this::deliver);
            }
        });
    }

    public void setHtmlCallback(OnTextChangedListener callback) {
        htmlCallback = callback;
    }

    /** The script result is a JSON string literal; it is unquoted before it is handed on. */
    private void deliver(String json) {
        if (htmlCallback == null) {
            return;
        }
        String html = null;
        try {
            html = new JSONArray("[" + json + "]").optString(0, null);
        } catch (JSONException e) {
            // Not a string: the page gave no HTML.
        }
        htmlCallback.onTextChanged(html);
    }
}
