package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;

/**
 * Material's ExpandCollapseAnimationHelper with its duration and listeners open to its callers, who
 * add the listeners to the animator themselves.
 */
public final class ExpandCollapseAnimation {
    public final ExpandCollapseAnimationHelper helper;
    public final View expandedView;
    public final ArrayList<AnimatorListenerAdapter> listeners = new ArrayList<>();
    public long duration;

    public ExpandCollapseAnimation(View collapsedView, View expandedView) {
        this.helper = new ExpandCollapseAnimationHelper(collapsedView, expandedView);
        this.expandedView = expandedView;
    }

    /** The expand (true) or collapse (false) animation from the collapsed view's bounds. */
    public Animator getAnimator(boolean expand) {
        helper.setDuration(duration);
        return expand ? helper.getExpandAnimator() : helper.getCollapseAnimator();
    }
}
