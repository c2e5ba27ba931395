package com.google.android.material.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * Gives SearchView one object for two inset callbacks: the androidx listener and the
 * ViewUtils callback that also receives padding: the status bar spacer shows when there
 * is a status bar, and the toolbar keeps clear of side insets.
 */
public final class SearchViewInsetsListener implements OnApplyWindowInsetsListener, ViewUtils.OnApplyWindowInsetsListener {
    public final SearchView searchView;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        this.searchView.setStatusBarSpacerEnabled(windowInsetsCompat.getSystemWindowInsetTop() > 0);
        return windowInsetsCompat;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding padding) {
        boolean rtl = ViewUtils.isLayoutRtl(view);
        view.setPadding((rtl ? padding.end : padding.start) + windowInsetsCompat.getSystemWindowInsetLeft(), padding.top,
                (rtl ? padding.start : padding.end) + windowInsetsCompat.getSystemWindowInsetRight(), padding.bottom);
        return windowInsetsCompat;
    }

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }
}
