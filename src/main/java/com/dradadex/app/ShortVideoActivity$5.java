package com.dradadex.app;

/** The short-video screen a POST parse request answers to. */
public final class ShortVideoActivity$5 {
    public final ShortVideoActivity activity;

    public ShortVideoActivity$5(ShortVideoActivity activity) {
        this.activity = activity;
    }
}
