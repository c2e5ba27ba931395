package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;

/**
 * Reads the host's ﻝبـق list only when the animation ends, so callbacks added while it runs are
 * included. A null entry throws NullPointerException there.
 */
public final class ufeb5ufeb1ufeedu639 extends AnimatorListenerAdapter {
    public final u63aufeddu632u62b_2 ﻝبـق;

    @Override
    public void onAnimationEnd(Animator animator) {
        Iterator<SearchBar.OnLoadAnimationCallback> iterator = this.ﻝبـق.ﻝبـق.iterator();
        while (iterator.hasNext()) {
            // Each callback is only null-checked here.
            iterator.next().getClass();
        }
    }

    public ufeb5ufeb1ufeedu639(u63aufeddu632u62b_2 searchTransitionHost) {
        this.ﻝبـق = searchTransitionHost;
    }
}
