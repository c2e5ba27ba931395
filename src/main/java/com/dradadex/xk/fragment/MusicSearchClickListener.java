/*
 * Passes every click straight to HomeToolsFragment.doNothing along with the clicked view.
 */
package com.dradadex.xk.fragment;

import android.view.View;

public final class MusicSearchClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        HomeToolsFragment.doNothing(view);
    }
}
