package com.dradadex.xk.activity.tools;

import app.download.HeaderTask;

/** The feed request of HotSearchActivity; a click on an entry opens its link from this$0. */
public abstract class HotSearchFeedTask extends HeaderTask {
    public final HotSearchActivity this$0;

    public HotSearchFeedTask(HotSearchActivity this$0) {
        super(1);
        this.this$0 = this$0;
    }
}
