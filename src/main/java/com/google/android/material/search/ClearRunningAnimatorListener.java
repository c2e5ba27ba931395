package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Forgets the search bar's running animator once it ends. */
public final class ClearRunningAnimatorListener extends AnimatorListenerAdapter {
    public final SearchBarAnimationState host;

    public ClearRunningAnimatorListener(SearchBarAnimationState host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        host.runningAnimator = null;
    }
}
