/*
 * Receives a parsed short-video result off the UI thread and passes it, with the stored name, to a
 * runnable run on the owning activity's UI thread.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.download.HeaderTask;

import videotask.VideoResultRunnable;

public final class ShortVideoResultCallback extends HeaderTask {
    public final ShortVideoActivity.ParseCallback activityRef;
    public final String name;

    public ShortVideoResultCallback(ShortVideoActivity.ParseCallback o, String s) {
        super(0);
        activityRef = o;
        name = s;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onResult(int i, Object o) {
        // The result must be a String array, or this cast throws.
        final String[] strArr = (String[]) o;
        ((Activity) activityRef.outer.context).runOnUiThread(new VideoResultRunnable(this, strArr, name, 2));
    }

    /**
     * Failures leave the UI unchanged, because no message or retry is triggered.
     */
    @Override
    public final void onError(Exception e) {
        // Errors are ignored.
    }
}
