package com.dradadex.app;

/** The short-video screen a GET parse request answers to. */
public final class ShortVideoActivity$3 {
    public final ShortVideoActivity this$0;

    public ShortVideoActivity$3(ShortVideoActivity activity) {
        this.this$0 = activity;
    }
}
