package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

/** Material's ViewUtils under the names that its callers use. */
public final class ufec1u648ufee1u636_2 {
    private ufec1u648ufee1u636_2() {
    }

    /** Calls the listener with the view's first padding whenever window insets reach the view. */
    public static void بﺙذن(View view, ufeafufeb5u62aufedd listener) {
        ViewUtils.doOnApplyWindowInsets(view, listener);
    }

    /** The direct children of a view group (none for another view). */
    public static ArrayList<View> ثيغه(View view) {
        return new ArrayList<>(ViewUtils.getChildren(view));
    }

    /** An inset listener that gets the view's padding as it was before any insets. */
    public interface ufeafufeb5u62aufedd extends ViewUtils.OnApplyWindowInsetsListener {
        WindowInsetsCompat ﻝبـق(View view, WindowInsetsCompat insets, u628ufe99u630u646_2 padding);

        @Override
        default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
            return ﻝبـق(view, insets, new u628ufe99u630u646_2(padding));
        }
    }

    /** The start, top, end and bottom padding of a view. */
    public static class u628ufe99u630u646_2 extends ViewUtils.RelativePadding {
        public u628ufe99u630u646_2(ViewUtils.RelativePadding padding) {
            super(padding);
        }
    }
}
