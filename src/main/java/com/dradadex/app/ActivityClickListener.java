/*
 * Routes a dialog button click to one of three activity handlers, chosen by the index given at
 * construction. The stored activity must match that index, because each branch casts it to a
 * specific activity type.
 */
package com.dradadex.app;

import android.content.DialogInterface;

import com.dradadex.xk.base.BaseActivity;

public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface _dialog, int _which) {
        int i1 = index;
        BaseActivity activity = this.activity;
        // Index 0 goes to GameDetailsActivity and 1 to QqBindingActivity. Every other value,
        // including negatives, falls through to StartActivity. A mismatched activity throws
        // ClassCastException here.
        switch (i1) {
        case 0:
            {
                GameDetailsActivity.startDownloadLink((GameDetailsActivity) activity, _dialog, _which);
                return;
            }
        case 1:
            {
                QqBindingActivity.onBindingDialogClick((QqBindingActivity) activity, _dialog, _which);
                return;
            }
        default:
            {
                StartActivity.exitApp((StartActivity) activity, _dialog, _which);
                return;
            }
        }
    }
}
