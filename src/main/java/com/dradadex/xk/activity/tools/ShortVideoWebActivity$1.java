package com.dradadex.xk.activity.tools;

/** What a parser of ShortVideoWebActivity reports to: the copy and download buttons reach the screen through it. */
public class ShortVideoWebActivity$1 {
    public final ShortVideoWebActivity activity;
    public final ShortVideoWebActivity this$0;

    public ShortVideoWebActivity$1(ShortVideoWebActivity activity) {
        this.activity = activity;
        this.this$0 = activity;
    }
}
