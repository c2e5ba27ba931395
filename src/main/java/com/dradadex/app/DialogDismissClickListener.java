/*
 * Handles a click that closes a bottom sheet, either through MainActivity's helper or by
 * dismissing directly.
 */
package com.dradadex.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog dialog;

    public DialogDismissClickListener(BottomSheetDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View _view) {
        int i = index;
        // Only index 0 delegates. Every other value calls dismiss() on the sheet with no further
        // work.
        switch(i) {
            case 0:
            {
                MainActivity.dismissDialogPress(dialog, _view);
                break;
            }
            default:
            {
                dialog.dismiss();
                break;
            }
        }
    }
}
