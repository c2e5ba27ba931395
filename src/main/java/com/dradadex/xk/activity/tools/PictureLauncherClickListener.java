/*
 * Passes a click and the stored launcher to a picture screen's static launch handler: index 0 to
 * PictureBlurActivity, 1 to PictureHideActivity, and any other value to PictureNineActivity.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class PictureLauncherClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Shared by all branches; only the index changes which handler receives it.
     */
    public final ActivityResultLauncher launcher;

    public PictureLauncherClickListener(ActivityResultLauncher launcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> PictureBlurActivity.onLaunchClick(launcher, view);
            case 1 -> PictureHideActivity.onLaunchClick(launcher, view);
            default -> PictureNineActivity.onLaunchClick(launcher, view);
        }
    }
}
