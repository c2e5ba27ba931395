package com.dradadex.app;

import app.download.HeaderTask;

/**
 * Receives a HeaderTask result and passes it as a string array, with the stored key, to a
 * SniffTaskRunnable run on the listener's activity UI thread. Errors are swallowed.
 */
public final class AtlasResultCallback extends HeaderTask {
    public final String key;
    public final AtlasActivity.Listener outerActivity;

    public AtlasResultCallback(AtlasActivity.Listener outerActivity, String key) {
        super(0);
        this.outerActivity = outerActivity;
        this.key = key;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onResult(int code, Object result) {
        // Any result that is not a String[] fails here with a ClassCastException.
        String[] strings = (String[]) result;
        outerActivity.activity.runOnUiThread(new SniffTaskRunnable(this, key, strings, 0));
    }
}
