package com.dradadex.xk.fragment;

/** What a tap on an app list row reaches its page through: the answer that built the list. */
public final class AppListCallbackHolder {
    public final AppListFirstPageTask callback;

    public AppListCallbackHolder(AppListFirstPageTask callback) {
        this.callback = callback;
    }
}
