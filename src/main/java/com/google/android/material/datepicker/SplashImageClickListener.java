package com.google.android.material.datepicker;

import android.view.View;

/** Click listener, the branch picked by the kind given at construction. */
public final class SplashImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SplashImageClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // 10: the splash picture. The config names no page for it, so a tap leads nowhere.
    }
}
