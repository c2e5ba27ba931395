/*
 * Dismisses a bottom sheet in response to a view click, delegating to MainActivity or
 * MusicActivity depending on the construction index.
 */
package com.dradadex.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.xk.music.activity.MusicActivity;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        // Index 0 uses MainActivity's dismiss helper. Any other value uses MusicActivity's, so an
        // unexpected index still dismisses through the music path.
        switch(i) {
            case 0:
            {
                MainActivity.dismissDialog(dialog, view);
                break;
            }
            default:
            {
                MusicActivity.dismissSheet(dialog, view);
                break;
            }
        }
    }
}
