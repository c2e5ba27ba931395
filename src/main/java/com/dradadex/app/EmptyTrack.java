package com.dradadex.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import sniffer.UrlEntry;

/** 外部播放 of a sniffed video (kind 3): another app plays the address. */
public final class EmptyTrack implements View.OnClickListener {
    public final int kind;
    public final VideoParseBrowserActivity.Listener owner;
    public final UrlEntry entry;

    public EmptyTrack(int kind, VideoParseBrowserActivity.Listener owner, UrlEntry entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.getUrl())));
    }
}
