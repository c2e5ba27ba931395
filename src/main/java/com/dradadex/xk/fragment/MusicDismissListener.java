/*
 * When the music dialog is dismissed, resets the fragment's timer and removes the fragment's
 * runnable from its handler. This keeps a posted runnable from running after the dialog has
 * closed.
 */
package com.dradadex.xk.fragment;

import android.content.DialogInterface;

public final class MusicDismissListener implements DialogInterface.OnDismissListener {
    public final MusicOneMoreTask task;
    public MusicDismissListener(MusicOneMoreTask arg) {
        this.task = arg;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        MusicOneFragment fragment = task.this$0;
        MusicOneFragment.getTimer(fragment).reset();
        MusicOneFragment.getHandler(fragment).removeCallbacks(MusicOneFragment.getRunnable(fragment));
    }
}
