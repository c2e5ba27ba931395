package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Forgets the search bar's running animator once it ends. */
public final class ufe99u644ufea9u62c_2 extends AnimatorListenerAdapter {
    public final u63aufeddu632u62b_2 host;

    public ufe99u644ufea9u62c_2(u63aufeddu632u62b_2 host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        host.ﻭﻍﺫﻉ = null;
    }
}
