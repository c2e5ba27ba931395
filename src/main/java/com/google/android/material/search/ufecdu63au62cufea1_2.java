package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ufecdu63au62cufea1_2 extends AnimatorListenerAdapter {
    public final ufeafu638ufe95u62d_2 ﻝبـق;

    @Override
    public void onAnimationEnd(Animator animator) {
        ufeafu638ufe95u62d_2 searchViewHolder = this.ﻝبـق;
        // 8 is View.GONE. The state turns HIDDEN only after the view is gone and, unless the soft
        // input mode is adjust-nothing, after focus is cleared and the keyboard hidden.
        searchViewHolder.بﺙذن.setVisibility(8);
        if (!searchViewHolder.ﻝبـق.isAdjustNothingSoftInputMode()) {
            searchViewHolder.ﻝبـق.clearFocusAndHideKeyboard();
        }
        searchViewHolder.ﻝبـق.setTransitionState(SearchView.TransitionState.HIDDEN);
    }

    public ufecdu63au62cufea1_2(ufeafu638ufe95u62d_2 searchViewHolder) {
        this.ﻝبـق = searchViewHolder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.ﻝبـق.ﻝبـق.setTransitionState(SearchView.TransitionState.HIDING);
    }
}
