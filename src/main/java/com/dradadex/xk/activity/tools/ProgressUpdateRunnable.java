/*
 * Shows one progress value on the picture activity's progress bar, which it looks up by id on each
 * run.
 */
package com.dradadex.xk.activity.tools;

import androidx.core.widget.ContentLoadingProgressBar;

import com.app.htrjk20261998.R;

public final class ProgressUpdateRunnable implements Runnable {
    public final HiddenPictureThread owner;
    /**
     * Fixed per instance, so each new value needs a new runnable; for example 0.375 becomes 37,
     * because the int cast truncates.
     */
    public final float progress;

    public ProgressUpdateRunnable(HiddenPictureThread owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ContentLoadingProgressBar progressBar = owner.this$0.findViewById(R.id.progress_bar);
        // progress is a 0..1 fraction, the bar expects a percentage
        progressBar.setProgress((int) (progress * 100));
    }
}
