/*
 * Sends a click to HomeToolsFragment by the index given at construction: 0 opens the video
 * wallpaper screen and any other value opens wallpaper.
 */
package com.dradadex.xk.fragment;

import android.view.View;

public final class ReversedClickListener implements View.OnClickListener {
    public final int index;
    public final HomeToolsFragment fragment;
    public ReversedClickListener(HomeToolsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                HomeToolsFragment.openVideoWallpaper(fragment, view);
            }
            break;
            // Any index but 0, negative ones included, opens wallpaper.
            default: {
                HomeToolsFragment.openWallpaper(fragment, view);
            }
            break;
        }
    }
}
