/*
 * Click listener that passes a bottom sheet dialog and the tapped view to one of two screens'
 * dismiss handlers.
 */
package com.dradadex.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetClickListener2 implements View.OnClickListener {

    public final int kind;
    public final BottomSheetDialog dialog;

    public SheetClickListener2(BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 goes to the folder screen, and any other kind goes to the main screen.
        switch(kind) {
            case 0: {
                LanzouFolderActivity.onDismissClick(dialog, view);
            } break;
            default: {
                MainActivity.dismissDialogTap(dialog, view);
            }
        }
    }
}
