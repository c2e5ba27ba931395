package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ufeddu62cufeedu642_2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * SearchBar's animation state: the load-animation callbacks (ﻝبـق), the expand listeners (ﺯﺵتﻝ),
 * the running animator (ﻭﻍﺫﻉ) and whether it is expanding (ﺙلﺩج).
 */
public final class u63aufeddu632u62b_2 {
    public final Set<SearchBar.OnLoadAnimationCallback> ﻝبـق = new LinkedHashSet<>();
    public final Set<AnimatorListenerAdapter> ﺯﺵتﻝ = new LinkedHashSet<>();
    public Animator ﻭﻍﺫﻉ;
    public boolean ﺙلﺩج;

    /** Animates from the search bar to the expanded view, below the app bar's top if there is one. */
    public static ufeddu62cufeedu642_2 ﻝبـق(SearchBar searchBar, View expandedView, AppBarLayout appBarLayout) {
        ufeddu62cufeedu642_2 animation = new ufeddu62cufeedu642_2(searchBar, expandedView);
        animation.helper.setCollapsedViewOffsetY(appBarLayout != null ? appBarLayout.getTop() : 0);
        return animation;
    }
}
