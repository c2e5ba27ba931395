package com.google.android.material.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ufec1u648ufee1u636_2;

/**
 * Gives SearchView one object for two inset callbacks: the androidx listener and the
 * ufec1u648ufee1u636_2 callback that also receives padding. Both delegate to static SearchView
 * helpers.
 */
public final class ufeddu641ufef1u647_2 implements OnApplyWindowInsetsListener, ufec1u648ufee1u636_2.ufeafufeb5u62aufedd {
    public final SearchView غﻝزث;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.ثيغه(this.غﻝزث, view, windowInsetsCompat);
    }

    @Override
    public WindowInsetsCompat ﻝبـق(View view, WindowInsetsCompat windowInsetsCompat, ufec1u648ufee1u636_2.u628ufe99u630u646_2 padding) {
        return SearchView.ﻝبـق(this.غﻝزث, view, windowInsetsCompat, padding);
    }

    public ufeddu641ufef1u647_2(SearchView searchView) {
        this.غﻝزث = searchView;
    }
}
