package com.dradadex.app;

/** The short-video screen a POST parse request answers to. */
public final class ShortVideoPostParseScreen {
    public final ShortVideoActivity activity;

    public ShortVideoPostParseScreen(ShortVideoActivity activity) {
        this.activity = activity;
    }
}
