/*
 * Binds an ActivityResultLauncher and a branch index into one click listener so two screens can
 * share it; each click passes the launcher and the clicked view to a static handler.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

// Routes a click to the picker handler selected by index.
public final class LauncherClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityResultLauncher launcher;

    public LauncherClickListener(ActivityResultLauncher launcher, int index) {
        this.index = index;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects PictureHideActivity; any other index, negative ones included, goes to
        // SimulateLiuHaiPingActivity.
        switch (this.index) {
            case 0:
                PictureHideActivity.launchPicker(this.launcher, view);
                return;
            default:
                SimulateLiuHaiPingActivity.pickRightImage(this.launcher, view);
                return;
        }
    }
}
