/*
 * Forwards a dialog's show event, together with the dialog it was built for, to the on-show
 * handler of one of two activities.
 */
package com.dradadex.app;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dradadex.xk.activity.tools.DecibelActivity;
import com.dradadex.xk.base.BaseActivity;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final int type;
    public final BaseActivity activity;
    public final AlertDialog dialog;

    public DialogShowListener2(BaseActivity activity, AlertDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Type 0 means a RandomBeautiesActivity and every other value means a DecibelActivity. The
        // activity is cast to match, so a mismatch throws ClassCastException.
        switch(type) {
            case 0: {
                RandomBeautiesActivity.onDialogShow(
                        (RandomBeautiesActivity) activity,
                        dialog,
                        dialogInterface
                );
            } break;
            default: {
                DecibelActivity.onDialogShow(
                        (DecibelActivity) activity,
                        dialog,
                        dialogInterface
                );
            }
        }
    }
}
