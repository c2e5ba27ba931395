package com.dradadex.app;

/** The buyer-show screen a loaded picture is shown in. */
public final class BuyerWeifareActivity$2 {
    public final BuyerWeifareActivity this$0;

    public BuyerWeifareActivity$2(BuyerWeifareActivity activity) {
        this.this$0 = activity;
    }
}
