package com.dradadex.xk.fragment;

/** The sniffer's page client, for the probe of one resource the page loaded. */
public final class SniffWebUrlCallback {
    public final SniffWebClient client;

    public SniffWebUrlCallback(SniffWebClient client) {
        this.client = client;
    }
}
