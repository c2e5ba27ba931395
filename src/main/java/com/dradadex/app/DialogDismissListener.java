/*
 * Forwards a dialog's dismissal to the play-dialog cleanup of one of two music activities, chosen
 * by index.
 */
package com.dradadex.app;

import android.content.DialogInterface;

import com.dradadex.xk.activity.tools.MusicQqActivity;
import com.dradadex.xk.base.BaseActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final BaseActivity activity;

    public DialogDismissListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int i = index;
        BaseActivity activity = this.activity;
        // Index 0 expects a MusicKgActivity, and every other index expects a MusicQqActivity. A
        // wrong activity type throws ClassCastException.
        switch (i) {
        case 0:
            {
                MusicKgActivity.onPlayDialogDismiss((MusicKgActivity) activity, dialog);
                return;
            }
        default:
            {
                MusicQqActivity.onPlayDialogDismiss((MusicQqActivity) activity, dialog);
                return;
            }
        }
    }
}
