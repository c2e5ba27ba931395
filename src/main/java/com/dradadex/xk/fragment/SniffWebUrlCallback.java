package com.dradadex.xk.fragment;

/** The sniffer's page client, for the probe of one resource the page loaded. */
public final class SniffWebUrlCallback {
    public final SniffWebFragment$1 client;

    public SniffWebUrlCallback(SniffWebFragment$1 client) {
        this.client = client;
    }
}
