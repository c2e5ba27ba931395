package com.dradadex.app;

/** The short-video screen a GET parse request answers to. */
public final class ShortVideoGetParseScreen {
    public final ShortVideoActivity this$0;

    public ShortVideoGetParseScreen(ShortVideoActivity activity) {
        this.this$0 = activity;
    }
}
