package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;

/**
 * Material's ExpandCollapseAnimationHelper with its duration (ﺙلﺩج) and listeners (بﺙذن) open to
 * its callers, who add the listeners to the animator themselves.
 */
public final class ufeddu62cufeedu642_2 {
    public final ExpandCollapseAnimationHelper helper;
    public final View expandedView;
    public final ArrayList<AnimatorListenerAdapter> بﺙذن = new ArrayList<>();
    public long ﺙلﺩج;

    public ufeddu62cufeedu642_2(View collapsedView, View expandedView) {
        this.helper = new ExpandCollapseAnimationHelper(collapsedView, expandedView);
        this.expandedView = expandedView;
    }

    /** The expand (true) or collapse (false) animation from the collapsed view's bounds. */
    public Animator ﻝبـق(boolean expand) {
        helper.setDuration(ﺙلﺩج);
        return expand ? helper.getExpandAnimator() : helper.getCollapseAnimator();
    }
}
