package com.dradadex.app;

import app.download.HeaderTask;

/** One folder page fetched for a load-more. A failed request ends the load-more as failed and leaves the list as it is. */
public final class LanzouFolderMoreTask extends HeaderTask {
    public final LanzouFolderActivity activity;

    public LanzouFolderMoreTask(LanzouFolderActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onResult(int statusCode, Object result) {
        activity.onMoreResult(this, statusCode, result);
    }

    @Override
    public void onError(Exception e) {
        activity.binding.srl.finishLoadMore(false);
    }
}
