package com.google.android.material.sidesheet;

import android.content.Context;
import android.view.View;

/** A side sheet dialog that a touch outside the sheet cancels. */
public class CancelableSideSheetDialog extends SideSheetDialog {
    public CancelableSideSheetDialog(Context context) {
        super(context);
    }

    /** A touch outside the sheet: cancels the dialog if it is showing and cancelable. */
    public static void onTouchOutside(CancelableSideSheetDialog dialog, View view) {
        if (dialog.cancelable && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
