package com.dradadex.app;

/** The buyer-show screen a loaded picture is shown in. */
public final class BuyerImageHost {
    public final BuyerWeifareActivity this$0;

    public BuyerImageHost(BuyerWeifareActivity activity) {
        this.this$0 = activity;
    }
}
