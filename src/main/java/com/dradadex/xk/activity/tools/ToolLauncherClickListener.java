/*
 * Forwards a click with the stored launcher to one tool screen's static handler: 0 to
 * ExtractAudioActivity, 1 to PictureColorActivity, 2 to PictureCompressActivity, 3 to
 * PictureTextActivity, and any other value to PictureUrlActivity.openImagePicker.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class ToolLauncherClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ActivityResultLauncher launcher;

    public ToolLauncherClickListener(ActivityResultLauncher launcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> ExtractAudioActivity.onLaunchClick(launcher, view);
            case 1 -> PictureColorActivity.onLaunchClick(launcher, view);
            case 2 -> PictureCompressActivity.onLaunchClick(launcher, view);
            case 3 -> PictureTextActivity.onLaunchClick(launcher, view);
            // Out-of-range indexes, negative ones too, also reach the image picker.
            default -> PictureUrlActivity.openImagePicker(launcher, view);
        }
    }
}
