/*
 * Sends a click to PictureHideActivity with the stored activity and the clicked view. A selector
 * of 0 runs onHideClick, and any other value, negatives included, runs onShowClick.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

public final class PictureHideClickListener implements View.OnClickListener {
    // Chooses which activity handler receives the click.
    public final int selector;
    public final PictureHideActivity activity;

    public PictureHideClickListener(PictureHideActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                PictureHideActivity.onHideClick(activity, v);
                break;
            default:
                PictureHideActivity.onShowClick(activity, v);
        }
    }
}
