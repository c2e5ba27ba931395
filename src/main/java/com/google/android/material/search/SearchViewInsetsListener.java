package com.google.android.material.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ufec1u648ufee1u636_2;

/**
 * Gives SearchView one object for two inset callbacks: the androidx listener and the
 * ufec1u648ufee1u636_2 callback that also receives padding: the status bar spacer shows when there
 * is a status bar, and the toolbar keeps clear of side insets.
 */
public final class SearchViewInsetsListener implements OnApplyWindowInsetsListener, ufec1u648ufee1u636_2.ufeafufeb5u62aufedd {
    public final SearchView searchView;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        this.searchView.setStatusBarSpacerEnabled(windowInsetsCompat.getSystemWindowInsetTop() > 0);
        return windowInsetsCompat;
    }

    @Override
    public WindowInsetsCompat ﻝبـق(View view, WindowInsetsCompat windowInsetsCompat, ufec1u648ufee1u636_2.u628ufe99u630u646_2 padding) {
        boolean rtl = ViewUtils.isLayoutRtl(view);
        view.setPadding((rtl ? padding.end : padding.start) + windowInsetsCompat.getSystemWindowInsetLeft(), padding.top,
                (rtl ? padding.start : padding.end) + windowInsetsCompat.getSystemWindowInsetRight(), padding.bottom);
        return windowInsetsCompat;
    }

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }
}
