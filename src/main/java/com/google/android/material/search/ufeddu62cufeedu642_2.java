package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ufeddu62cufeedu642_2 extends AnimatorListenerAdapter {
    public final u63aufeddu632u62b_2 ﺯﺵتﻝ;
    public final SearchBar ﻝبـق;

    /**
     * Clears the host's ﺙلﺩج once the animation ends, which also happens after a cancel.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        this.ﺯﺵتﻝ.ﺙلﺩج = false;
    }

    public ufeddu62cufeedu642_2(u63aufeddu632u62b_2 searchTransitionHost, SearchBar searchBar) {
        this.ﺯﺵتﻝ = searchTransitionHost;
        this.ﻝبـق = searchBar;
    }

    /**
     * 4 is View.INVISIBLE: the bar stops drawing but keeps its layout space.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        this.ﻝبـق.setVisibility(4);
    }
}
