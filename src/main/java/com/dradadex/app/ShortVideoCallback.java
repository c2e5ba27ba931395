/*
 * Takes results as a string array and posts their handling, along with the stored path, to the UI
 * thread of the owner's activity; errors are ignored.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.download.HeaderTask;
import thread.Runnable;

public final class ShortVideoCallback extends HeaderTask {

    public final ShortVideoGetParseScreen owner;
    public final String path;

    public ShortVideoCallback(ShortVideoGetParseScreen owner, String path) {
        super(0);
        this.owner = owner;
        this.path = path;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResult(int responseCode, Object data) {
        // The data must be a String[]. Handling is posted through runOnUiThread so that it runs on
        // the main thread, where views may be changed.
        String[] jsons = (String[]) data;
        ((Activity)owner.this$0.context).runOnUiThread(new Runnable(
                this,
                jsons,
                path,
                3
        ));
    }

    @Override
    public void onError(Exception e) {}
}
