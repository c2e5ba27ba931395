package com.dradadex.xk.activity.tools;

/** The parse callback of ShortVideoWebActivity: a found video URL is played and offered for copy and download. */
public class ShortVideoWebParseCallback extends ShortVideoWebParseTarget {
    public ShortVideoWebParseCallback(ShortVideoWebActivity activity) {
        super(activity);
    }
}
