package com.dradadex.xk.activity.tools;

import androidx.profileinstaller.ufeb5ufeb1ufeedu639;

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
        activity.runOnUiThread(new ufeb5ufeb1ufeedu639(13, this, url));
    }
}
