package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the expanded view when the expand animation starts. */
public final class ShowExpandedViewListener extends AnimatorListenerAdapter {
    public final ExpandCollapseAnimation helper;

    public ShowExpandedViewListener(ExpandCollapseAnimation helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        helper.expandedView.setVisibility(View.VISIBLE);
    }
}
