package com.dradadex.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Relays a button click from a main-screen bottom sheet to a static MainActivity handler, passing
 * the sheet dialog so the handler can act on it. Mode 0 selects the update button handler and any
 * other mode the notice button handler.
 */
public final class MainSheetClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public MainSheetClickListener(MainActivity activity, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:
                MainActivity.onUpdateButton3Click(activity,dialog,view);
                break;
            default:
                MainActivity.onNoticeButton1Click(activity,dialog,view);
                break;
        }
    }
}
