/*
 * Dismisses the given bottom sheet dialog as soon as the MediaPlayer it is registered on finishes
 * playing.
 */
package com.dradadex.xk.fragment;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final BottomSheetDialog dialog;
    public CompletionListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        dialog.dismiss();
    }
}
