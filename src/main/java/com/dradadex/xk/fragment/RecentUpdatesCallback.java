package com.dradadex.xk.fragment;

import home.RecentUpdatesLoader;

/** The 最近更新 answer of the home page as the stream dispatcher reaches it: through its loader. */
public final class RecentUpdatesCallback {
    public final RecentUpdatesLoader loader;

    public RecentUpdatesCallback(RecentUpdatesLoader loader) {
        this.loader = loader;
    }
}
