package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimation;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * SearchBar's animation state: the load-animation callbacks, the expand listeners,
 * the running animator and whether it is expanding.
 */
public final class SearchBarAnimationState {
    public final Set<SearchBar.OnLoadAnimationCallback> onLoadAnimationCallbacks = new LinkedHashSet<>();
    public final Set<AnimatorListenerAdapter> expandAnimationListeners = new LinkedHashSet<>();
    public Animator runningAnimator;
    public boolean expanding;

    /** Animates from the search bar to the expanded view, below the app bar's top if there is one. */
    public static ExpandCollapseAnimation getExpandCollapseAnimationHelper(SearchBar searchBar, View expandedView, AppBarLayout appBarLayout) {
        ExpandCollapseAnimation animation = new ExpandCollapseAnimation(searchBar, expandedView);
        animation.helper.setCollapsedViewOffsetY(appBarLayout != null ? appBarLayout.getTop() : 0);
        return animation;
    }
}
