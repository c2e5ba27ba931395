/*
 * Sends a click to HomeToolsFragment by the index given at construction: 0 opens the tools screen
 * and any other value opens short video.
 */
package com.dradadex.xk.fragment;

import android.view.View;

public final class ModuleClickListener implements View.OnClickListener {
    public final int index;
    public final HomeToolsFragment fragment;
    public ModuleClickListener(HomeToolsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                HomeToolsFragment.openTools(fragment, view);
            }
            break;
            // Any index but 0, negative ones included, opens short video.
            default: {
                HomeToolsFragment.openShortVideo(fragment, view);
            }
            break;
        }
    }
}
