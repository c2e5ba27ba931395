package com.dradadex.xk.activity.tools;

import androidx.profileinstaller.DeferredActionRunnable;

import parser.UrlParser;

/** What a parser of ShortVideoWebActivity reports to: the copy and download buttons reach the screen through it. */
public class ShortVideoWebParseTarget implements UrlParser.Callback {
    public final ShortVideoWebActivity activity;
    public final ShortVideoWebActivity this$0;

    public ShortVideoWebParseTarget(ShortVideoWebActivity activity) {
        this.activity = activity;
        this.this$0 = activity;
    }

    /** Shows the found video on the main thread: the result panel, the player, copy and download. */
    @Override
    public void onParsed(String url) {
        activity.runOnUiThread(new DeferredActionRunnable(13, this, url));
    }
}
