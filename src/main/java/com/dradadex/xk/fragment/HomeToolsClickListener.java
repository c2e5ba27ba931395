/*
 * Forwards a click, with the fragment and the clicked view, to one of two static HomeToolsFragment
 * handlers. The id fixed at construction picks the handler, so one class serves two tool buttons.
 */
package com.dradadex.xk.fragment;

import android.view.View;

public final class HomeToolsClickListener implements View.OnClickListener {
    // Selects which handler of the fragment runs on click.
    public final int id;
    public final HomeToolsFragment fragment;

    public HomeToolsClickListener(HomeToolsFragment homeToolsFragment, int i) {
        this.id = i;
        this.fragment = homeToolsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                HomeToolsFragment.onFirstToolClick(this.fragment, view);
                return;
            // Any id other than 0, not just 1, takes this branch.
            default:
                HomeToolsFragment.onSecondToolClick(this.fragment, view);
                return;
        }
    }
}
