package com.google.android.material.datepicker;

import android.view.View;

import com.dradadex.app.StartActivity;

/** Click listener, the branch picked by the kind given at construction. */
public final class SplashSkipClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SplashSkipClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // 13: the splash's skip button.
        StartActivity.onSkipClick((StartActivity) owner, view);
    }
}
