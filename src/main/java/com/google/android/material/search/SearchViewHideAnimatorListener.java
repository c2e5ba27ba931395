/*
 * Keeps a SearchView's transition state in step with a hide animation. At the start the state
 * becomes HIDING. At the end the root view goes GONE (8), the keyboard is dismissed unless the
 * view uses adjust-nothing soft input mode, and the state becomes HIDDEN.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SearchViewHideAnimatorListener extends AnimatorListenerAdapter {
    public final SearchViewHolder animationState;

    @Override
    public void onAnimationEnd(Animator animator) {
        SearchViewHolder searchViewHolder = this.animationState;
        searchViewHolder.rootView.setVisibility(8);
        if (!searchViewHolder.searchView.isAdjustNothingSoftInputMode()) {
            searchViewHolder.searchView.clearFocusAndHideKeyboard();
        }
        searchViewHolder.searchView.setTransitionState(SearchView.TransitionState.HIDDEN);
    }

    public SearchViewHideAnimatorListener(SearchViewHolder searchViewHolder) {
        this.animationState = searchViewHolder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animationState.searchView.setTransitionState(SearchView.TransitionState.HIDING);
    }
}
