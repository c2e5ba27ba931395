package com.dradadex.xk.adapter;

/** The owner a banner page click comes from; the click reads nothing of it. */
public final class BannerClickOwner {
    private BannerClickOwner() {
    }
}
