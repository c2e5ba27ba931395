/*
 * Binds one AlertDialog and a branch index into a click listener so a single class can serve
 * several dialog buttons. For index 0 the dialog is not dismissed here;
 * IconSearchActivity.onDialogActionClick receives it together with the clicked view.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Handles dialog button clicks; every index except 0 just closes the dialog.
public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                IconSearchActivity.onDialogActionClick(this.dialog, view);
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
