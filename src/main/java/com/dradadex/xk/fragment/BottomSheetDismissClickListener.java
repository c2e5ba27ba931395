/*
 * One click listener serves two buttons of a bottom sheet dialog. The id given at construction
 * decides whether a click dismisses the dialog or passes the dialog and the clicked view to
 * MusicActivity.onSheetButtonClick.
 */
package com.dradadex.xk.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.xk.music.activity.MusicActivity;

public final class BottomSheetDismissClickListener implements View.OnClickListener {
    // Selects the action run on click.
    public final int id;
    public final BottomSheetDialog dialog;

    public BottomSheetDismissClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.id = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.dialog.dismiss();
                return;
            // Every id other than 0 reaches this branch, not only 1.
            default:
                MusicActivity.onSheetButtonClick(this.dialog, view);
                return;
        }
    }
}
