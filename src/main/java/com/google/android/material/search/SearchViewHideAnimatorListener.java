package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SearchViewHideAnimatorListener extends AnimatorListenerAdapter {
    public final ufeafu638ufe95u62d_2 animationState;

    @Override
    public void onAnimationEnd(Animator animator) {
        ufeafu638ufe95u62d_2 searchViewHolder = this.animationState;
        // 8 is View.GONE. The state turns HIDDEN only after the view is gone and, unless the soft
        // input mode is adjust-nothing, after focus is cleared and the keyboard hidden.
        searchViewHolder.بﺙذن.setVisibility(8);
        if (!searchViewHolder.ﻝبـق.isAdjustNothingSoftInputMode()) {
            searchViewHolder.ﻝبـق.clearFocusAndHideKeyboard();
        }
        searchViewHolder.ﻝبـق.setTransitionState(SearchView.TransitionState.HIDDEN);
    }

    public SearchViewHideAnimatorListener(ufeafu638ufe95u62d_2 searchViewHolder) {
        this.animationState = searchViewHolder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animationState.ﻝبـق.setTransitionState(SearchView.TransitionState.HIDING);
    }
}
