package com.google.android.material.sidesheet;

import android.content.Context;
import android.view.View;

/** A side sheet dialog that a touch outside the sheet cancels. */
public class ufe99u644ufea9u62c_2 extends SideSheetDialog {
    public ufe99u644ufea9u62c_2(Context context) {
        super(context);
    }

    /** A touch outside the sheet: cancels the dialog if it is showing and cancelable. */
    public static void ﺯﺵتﻝ(ufe99u644ufea9u62c_2 dialog, View view) {
        if (dialog.cancelable && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
