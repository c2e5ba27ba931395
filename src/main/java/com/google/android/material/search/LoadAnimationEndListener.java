package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;

/**
 * Reads the host's load-animation callbacks only when the animation ends, so callbacks added
 * while it runs are included. A null entry throws NullPointerException there.
 */
public final class LoadAnimationEndListener extends AnimatorListenerAdapter {
    public final SearchBarAnimationState host;

    @Override
    public void onAnimationEnd(Animator animator) {
        Iterator<SearchBar.OnLoadAnimationCallback> iterator = this.host.onLoadAnimationCallbacks.iterator();
        while (iterator.hasNext()) {
            // Each callback is only null-checked here.
            iterator.next().getClass();
        }
    }

    public LoadAnimationEndListener(SearchBarAnimationState searchTransitionHost) {
        this.host = searchTransitionHost;
    }
}
