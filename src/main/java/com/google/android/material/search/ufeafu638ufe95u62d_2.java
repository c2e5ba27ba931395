package com.google.android.material.search;

import android.view.View;

/** SearchView's animation state: the search view (ﻝبـق) and its root view (بﺙذن). */
public final class ufeafu638ufe95u62d_2 {
    public final SearchView ﻝبـق;
    public final View بﺙذن;

    public ufeafu638ufe95u62d_2(SearchView searchView) {
        this.ﻝبـق = searchView;
        this.بﺙذن = searchView.rootView;
    }
}
