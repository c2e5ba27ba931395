package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SearchBarExpandAnimatorListener extends AnimatorListenerAdapter {
    public final SearchBarAnimationState host;
    public final SearchBar searchBar;

    /**
     * Clears the host's expanding flag once the animation ends, which also happens after a cancel.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        this.host.expanding = false;
    }

    public SearchBarExpandAnimatorListener(SearchBarAnimationState searchTransitionHost, SearchBar searchBar) {
        this.host = searchTransitionHost;
        this.searchBar = searchBar;
    }

    /**
     * 4 is View.INVISIBLE: the bar stops drawing but keeps its layout space.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        this.searchBar.setVisibility(4);
    }
}
