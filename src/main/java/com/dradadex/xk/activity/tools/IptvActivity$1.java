package com.dradadex.xk.activity.tools;

import app.download.HeaderTask;

/** The channel-list request of IptvActivity; the list's click handler reaches the screen through owner. */
public abstract class IptvActivity$1 extends HeaderTask {
    public final IptvActivity owner;

    public IptvActivity$1(IptvActivity owner) {
        super(1);
        this.owner = owner;
    }
}
