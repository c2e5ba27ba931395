package com.dradadex.xk.activity.tools;

import app.download.HeaderTask;

/** The search request of VideoSearchActivity; a click on a result opens its details from this$0. */
public abstract class VideoSearchTask extends HeaderTask {
    public final VideoSearchActivity this$0;

    public VideoSearchTask(VideoSearchActivity this$0) {
        super(1);
        this.this$0 = this$0;
    }
}
