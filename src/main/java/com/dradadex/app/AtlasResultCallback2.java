/*
 * Receives a parsed atlas result off the UI thread and hands it, with the stored name, to a
 * runnable on the owning activity's UI thread.
 */
package com.dradadex.app;

import app.download.HeaderTask;

import atlastask.AtlasResultRunnable;

public final class AtlasResultCallback2 extends HeaderTask {
    public final AtlasActivity.ParseCallback atlasActivity;
    public final String name;

    public AtlasResultCallback2(AtlasActivity.ParseCallback o, String str) {
        super(0);
        atlasActivity = o;
        name = str;
    }

    @Override
    public final void onResult(int i, Object o) {
        // The result object must be a String array, or this cast throws.
        final String[] str = (String[]) o;
        // The hop onto the UI thread lets the runnable touch views safely.
        atlasActivity.outer.runOnUiThread(new AtlasResultRunnable(this, name, str, 1));
    }

    /**
     * No retry or message happens, so a failed parse simply shows nothing.
     */
    @Override
    public final void onError(Exception e) {
        // Errors are ignored.
    }
}
