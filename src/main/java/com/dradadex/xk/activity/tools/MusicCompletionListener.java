/*
 * Resets the UI when a MediaPlayer finishes. Index 0 restores the play icon, zeroes the progress
 * bar, drops the pending progress runnable and closes an open dialog. Any other index treats the
 * target as a BottomSheetDialog and dismisses it.
 */
package com.dradadex.xk.activity.tools;

import android.media.MediaPlayer;

import com.app.htrjk20261998.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int caseIndex;
    public final Object target;

    public MusicCompletionListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (caseIndex) {
            case 0 -> {
                // Target is MusicQqSongTask here, so the activity is reached through this$0.
                MusicQqActivity musicQqActivity = ((MusicQqSongTask) target).this$0;
                musicQqActivity.binding.play.setImageResource(R.drawable.twotone_play_arrow_24);
                musicQqActivity.binding.progressBar.setProgress(0);
                // Removes any queued run of the progress runnable so that it no longer moves the
                // bar after completion.
                MusicQqActivity.getHandler(musicQqActivity).removeCallbacks(MusicQqActivity.getProgressRunnable(musicQqActivity));
                // The dialog is closed only when getCurrentDialog reports one.
                if (MusicQqActivity.getCurrentDialog(musicQqActivity) != null) {
                    MusicQqActivity.getDialog(musicQqActivity).dismiss();
                }
            }
            default -> ((BottomSheetDialog) target).dismiss();
        }
    }
}
