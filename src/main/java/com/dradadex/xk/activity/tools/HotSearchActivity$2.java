package com.dradadex.xk.activity.tools;

import app.download.HeaderTask;

/** The feed request of HotSearchActivity; a click on an entry opens its link from this$0. */
public abstract class HotSearchActivity$2 extends HeaderTask {
    public final HotSearchActivity this$0;

    public HotSearchActivity$2(HotSearchActivity this$0) {
        super(1);
        this.this$0 = this$0;
    }
}
