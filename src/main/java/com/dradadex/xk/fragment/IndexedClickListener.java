/*
 * Sends a click to one of three HomeToolsFragment actions, chosen by the index fixed at
 * construction: 0 opens the zodiac list, 1 opens game search, and any other value opens the
 * browser.
 */
package com.dradadex.xk.fragment;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final HomeToolsFragment fragment;
    public IndexedClickListener(HomeToolsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                HomeToolsFragment.openZodiacList(fragment, view);
            }
            break;
            case 1: {
                HomeToolsFragment.openGameSearch(fragment, view);
            }
            break;
            // Every index other than 0 and 1, negative ones included, lands here.
            default: {
                HomeToolsFragment.openBrowser(fragment, view);
            }
            break;
        }
    }
}
