package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the expanded view when the expand animation starts. */
public final class u62bu64au63au647_2 extends AnimatorListenerAdapter {
    public final ufeddu62cufeedu642_2 helper;

    public u62bu64au63au647_2(ufeddu62cufeedu642_2 helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        helper.expandedView.setVisibility(View.VISIBLE);
    }
}
