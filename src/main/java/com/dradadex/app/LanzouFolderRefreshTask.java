package com.dradadex.app;

import app.download.HeaderTask;

/** One folder page fetched for a refresh. A failed request leaves the list as it is. */
public final class LanzouFolderRefreshTask extends HeaderTask {
    public final LanzouFolderActivity this$0;

    public LanzouFolderRefreshTask(LanzouFolderActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public void onResult(int statusCode, Object result) {
        this$0.onRefreshResult(this, statusCode, result);
    }

    @Override
    public void onError(Exception e) {
    }
}
