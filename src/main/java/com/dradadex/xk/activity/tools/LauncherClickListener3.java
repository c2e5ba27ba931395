/*
 * Sends a click, together with the stored ActivityResultLauncher, to a picker handler chosen by
 * selector. A selector of 0 goes to PictureGreyActivity, 1 to PictureWaterActivity, and any other
 * value to VideoWallpaperActivity.invokePickVideo.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener3 implements View.OnClickListener {
    // Chooses which activity handler receives the click.
    public final int selector;
    public final ActivityResultLauncher launcher;

    /**
     * The launcher comes first and the selector second, the opposite order to
     * ClickDispatchListener.
     */
    public LauncherClickListener3(ActivityResultLauncher launcher, int selector) {
        this.selector = selector;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                PictureGreyActivity.onPickImage(launcher, v);
                break;
            case 1:
                PictureWaterActivity.onPickImage(launcher, v);
                break;
            default:
                VideoWallpaperActivity.invokePickVideo(launcher, v);
        }
    }
}
