/*
 * WebView download listener that hands each download request, with its URL, user agent, content
 * disposition, MIME type and length, to a handler on the owning screen.
 */
package com.dradadex.app;

import android.webkit.DownloadListener;

import com.dradadex.xk.activity.tools.BrowserHideActivity;
import com.dradadex.xk.base.BaseActivity;

public final class DownloadStartListener implements DownloadListener {

    public final BaseActivity activity;
    public final int kind;

    public DownloadStartListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Kind 0 routes to the game details download dialog, and any other kind routes to the
        // hidden browser's handler. The activity is cast to match, so kind and activity must be
        // paired correctly.
        switch(kind) {
            case 0: {
                GameDetailsActivity.showDownloadDialog(
                        (GameDetailsActivity) activity,
                        url,
                        userAgent,
                        contentDisposition,
                        mimetype,
                        contentLength
                );
            } break;
            default: {
                BrowserHideActivity.onDownloadStart(
                        (BrowserHideActivity) activity,
                        url,
                        userAgent,
                        contentDisposition,
                        mimetype,
                        contentLength
                );
            }
        }
    }
}
