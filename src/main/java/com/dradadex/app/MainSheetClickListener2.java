/*
 * Forwards a click on a bottom sheet to a static MainActivity handler, together with the activity,
 * the sheet and the clicked view.
 */
package com.dradadex.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainSheetClickListener2 implements View.OnClickListener {
    // Selects which MainActivity sheet handler runs.
    public final int mode;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public MainSheetClickListener2(MainActivity activity2, BottomSheetDialog sheet, int mode2) {
        this.mode = mode2;
        this.activity = activity2;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BottomSheetDialog sheet = this.dialog;
        MainActivity activity2 = this.activity;
        switch (i) {
            case 0:
                MainActivity.onNavSheetClick(activity2, sheet, view);
                return;
            // Mode 0 picks the navigation handler; every other value, negatives included, picks
            // the detail handler.
            default:
                MainActivity.onDetailSheetClick(activity2, sheet, view);
                return;
        }
    }
}
