package com.dradadex.xk.fragment;

import android.graphics.Bitmap;
import android.webkit.WebView;
import com.just.agentweb.WebViewClient;
import com.dradadex.app.SearchActivity;
import http.HttpRequest;
import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * The page client of the sniffer: each resource the page loads is probed by its headers (SniffHeadersTask); a new page clears the three lists.
 */
public final class SniffWebClient extends WebViewClient {
    public final SniffWebFragment fragment;

    SniffWebClient(SniffWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static final int DEFAULT_VALUE = 0;

    // Each loaded resource is checked in the background and listed under its media tab
    @Override
    public void onLoadResource(WebView view, String url) {
      // The header check runs off the WebView callback thread.
      Executors.newCachedThreadPool().execute(() -> {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = url;
        httpRequest.execute().enqueue(new SniffHeadersTask(this, url));
      });
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      // Each new page clears all three lists, adapters and labels, so the counts only cover the
      // current page. requireActivity throws if the fragment is detached.
      fragment.imageList.clear();
      ((SearchActivity)fragment.requireActivity()).sniffImageFragment.removeDataAll();
      Objects.requireNonNull(((SearchActivity)fragment.requireActivity()).getBinding().tabs.getTabAt(1)).setText("图片");
      fragment.videoList.clear();
      ((SearchActivity)fragment.requireActivity()).sniffVideoFragment.removeDataAll();
      Objects.requireNonNull(((SearchActivity)fragment.requireActivity()).getBinding().tabs.getTabAt(2)).setText("视频");
      fragment.audioList.clear();
      ((SearchActivity)fragment.requireActivity()).sniffAudioFragment.removeDataAll();
      Objects.requireNonNull(((SearchActivity)fragment.requireActivity()).getBinding().tabs.getTabAt(3)).setText("音频");
    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }
}
