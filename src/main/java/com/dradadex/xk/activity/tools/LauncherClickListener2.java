/*
 * Hands a click and the stored ActivityResultLauncher to a static handler: caseIndex 0 goes to
 * PictureSketchActivity and any other value to SimulateLiuHaiPingActivity.pickLeftImage.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Only the launcher is stored, so the handlers get no activity reference from here.
     */
    public final ActivityResultLauncher launcher;

    public LauncherClickListener2(ActivityResultLauncher launcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> PictureSketchActivity.onLaunchClick(launcher, view);
            default -> SimulateLiuHaiPingActivity.pickLeftImage(launcher, view);
        }
    }
}
