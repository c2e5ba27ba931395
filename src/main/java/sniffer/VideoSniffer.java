package sniffer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads url in a hidden WebView and reports the first requested address that filter accepts as
 * a video. Fails when the page has not started loading within connectTimeout or no video is seen
 * within timeout (both in ms). Callbacks run on the main thread.
 */
public class VideoSniffer {
    public static VideoSniffer instance;
    public static String userAgent;

    public long timeout;
    public long connectTimeout;
    public Callback callback;
    public kotlinx.coroutines.flow.VideoUrlFilter filter;
    public String url;

    protected final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebView webView;
    private boolean started;
    private boolean done;

    public interface Callback {
        void onFailure();

        void onSuccess(VideoInfo video);
    }

    public VideoSniffer(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void start() {
        stop();
        done = false;
        started = false;
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (userAgent != null) webView.getSettings().setUserAgentString(userAgent);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String address, Bitmap favicon) {
                started = true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String address = request.getUrl().toString();
                if (filter != null && filter.accept(address)) main.post(() -> finish(address));
                return null;
            }
        });
        webView.loadUrl(url);
        main.postDelayed(() -> {
            if (!started) finish(null);
        }, connectTimeout);
        main.postDelayed(() -> finish(null), timeout);
    }

    private void finish(String address) {
        if (done) return;
        done = true;
        stop();
        if (address == null) {
            failed();
        } else {
            found(address);
        }
    }

    private void stop() {
        main.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }

    protected void found(String address) {
        if (callback != null) callback.onSuccess(new VideoInfo(address));
    }

    protected void failed() {
        if (callback != null) callback.onFailure();
    }
}
