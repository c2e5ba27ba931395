package com.dradadex.xk.activity.tools;

import app.download.HeaderTask;

/** The channel-list request of IptvActivity; the list's click handler reaches the screen through owner. */
public abstract class IptvChannelTask extends HeaderTask {
    public final IptvActivity owner;

    public IptvChannelTask(IptvActivity owner) {
        super(1);
        this.owner = owner;
    }
}
