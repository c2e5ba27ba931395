package com.dradadex.xk.fragment;

import app.download.HeaderTask;

/** The headers of one probed resource: listed under its tab as SniffHeadersTask does. */
public final class SniffWebResponseCallback extends HeaderTask {
    private final SniffHeadersTask listing;

    public SniffWebResponseCallback(SniffWebUrlCallback callback, String url) {
        super(0);
        this.listing = new SniffHeadersTask(callback.client, url);
    }

    @Override
    public void onResult(int code, Object body) {
        listing.onResult(code, body);
    }
}
