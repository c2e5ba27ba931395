/*
 * Runs a two-step expand transition from a SearchBar into an expanded view and records the running
 * animator on the shared SearchBarAnimationState. Step one drives a value from 1 to 0 over 75 ms,
 * feeding the bar's children except its center view and also the expanded view. Step two is the
 * expand animator from the state's helper, lasting 300 ms. Listeners on the whole set see the
 * start of step one and the end of step two.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.material.animation.AnimationUtils;

public final class SearchBarExpandRunnable implements Runnable {
    public final SearchBarAnimationState host;
    public final SearchBar searchBar;
    public final View expandedView;
    public final AppBarLayout appBarLayout;
    public final boolean skipAnimation;

    @Override
    public void run() {
        ArrayList<View> arrayList;
        final SearchBarAnimationState searchTransitionHost = this.host;
        final SearchBar searchBar = this.searchBar;
        View view = this.expandedView;
        final AppBarLayout appBarLayout = this.appBarLayout;
        AnimatorSet fadeOutAndHideAnimatorSet = new AnimatorSet();
        // Copied so that removing the center view changes only this list, not the one ViewUtils
        // returned.
        arrayList = new ArrayList<>(ViewUtils.getChildren(searchBar));
        if (searchBar.getCenterView() != null) {
            arrayList.remove(searchBar.getCenterView());
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat.addUpdateListener(new com.google.android.material.internal.PerViewUpdateListener(
                new androidx.constraintlayout.core.state.SessionBundleCreatorDispatcher(12), arrayList));
        ofFloat.addUpdateListener(new AnimationFrameListener(0, view));
        ofFloat.setDuration(75);
        ofFloat.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
        // Listeners in the helper's list are copied onto its animator by the loop below, so a
        // listener added to that list after the loop is never attached.
        com.google.android.material.internal.ExpandCollapseAnimation fadeBuilder = SearchBarAnimationState.getExpandCollapseAnimationHelper(searchBar, view, appBarLayout);
        fadeBuilder.duration = 300;
        // Makes the search bar INVISIBLE when step two starts and clears the host's expanding flag
        // when it ends.
        fadeBuilder.listeners.add(new SearchBarExpandAnimatorListener(searchTransitionHost, searchBar));
        Animator search = fadeBuilder.getAnimator(true);
        search.addListener(new com.google.android.material.internal.ShowExpandedViewListener(fadeBuilder));
        for (AnimatorListenerAdapter addListener : (ArrayList<AnimatorListenerAdapter>) fadeBuilder.listeners) {
            search.addListener(addListener);
        }
        // Played in order, so the full run takes 75 + 300 = 375 ms when animation is not skipped.
        fadeOutAndHideAnimatorSet.playSequentially(ofFloat, search);
        fadeOutAndHideAnimatorSet.addListener(new ClearRunningAnimatorListener(searchTransitionHost));
        Iterator<AnimatorListenerAdapter> it = searchTransitionHost.expandAnimationListeners.iterator();
        while (it.hasNext()) {
            fadeOutAndHideAnimatorSet.addListener(it.next());
        }
        // A duration set on the set applies to both children, so the whole transition runs at zero
        // duration while still starting and calling its listeners.
        if (this.skipAnimation) {
            fadeOutAndHideAnimatorSet.setDuration(0);
        }
        fadeOutAndHideAnimatorSet.start();
        // Assigned after start(), so any start callback fired during start() that reads
        // runningAnimator still sees the previous value.
        searchTransitionHost.runningAnimator = fadeOutAndHideAnimatorSet;
    }

    public SearchBarExpandRunnable(SearchBarAnimationState searchTransitionHost, SearchBar searchBar, View view, AppBarLayout appBarLayout, boolean z) {
        this.host = searchTransitionHost;
        this.searchBar = searchBar;
        this.expandedView = view;
        this.appBarLayout = appBarLayout;
        this.skipAnimation = z;
    }
}
