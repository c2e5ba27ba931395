package com.google.android.material.sidesheet;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/** Keeps the view's content clear of the navigation bar (kinds 0, 10 and 15 alike). */
public final class NavigationBarPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final int kind;
    public final View paddedView;

    public NavigationBarPaddingListener(int kind, View view) {
        this.kind = kind;
        this.paddedView = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        ViewCompat.setPaddingRelative(paddedView, padding.start, padding.top, padding.end, padding.bottom + bottom);
        return insets;
    }
}
