package com.google.android.material.sidesheet;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/** Keeps the view's content clear of the navigation bar (kinds 0, 10 and 15 alike). */
public final class ufeedufecdufeabufec9_2 implements ViewUtils.OnApplyWindowInsetsListener {
    public final int غﻝزث;
    public final View ﺹﻅﻍز;

    public ufeedufecdufeabufec9_2(int kind, View view) {
        this.غﻝزث = kind;
        this.ﺹﻅﻍز = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        ViewCompat.setPaddingRelative(ﺹﻅﻍز, padding.start, padding.top, padding.end, padding.bottom + bottom);
        return insets;
    }
}
