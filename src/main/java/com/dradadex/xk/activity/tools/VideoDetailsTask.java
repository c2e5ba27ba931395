package com.dradadex.xk.activity.tools;

import app.download.HeaderTask;

/** The details request of VideoDetailsActivity; its playlist tabs reach the screen through this$0. */
public abstract class VideoDetailsTask extends HeaderTask {
    public final VideoDetailsActivity this$0;

    public VideoDetailsTask(VideoDetailsActivity this$0) {
        super(1);
        this.this$0 = this$0;
    }
}
