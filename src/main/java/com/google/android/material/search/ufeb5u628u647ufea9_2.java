package com.google.android.material.search;

/**
 * Deferred call on a SearchView, chosen by the stored index.
 */
public final class ufeb5u628u647ufea9_2 implements Runnable {
    public final int غﻝزث;
    public final SearchView ﺹﻅﻍز;

    @Override
    public final void run() {
        int i = this.غﻝزث;
        SearchView searchView = this.ﺹﻅﻍز;
        // Index 0 shows the keyboard; every other index, including negatives, hides it.
        switch (i) {
            case 0:
                searchView.requestFocusAndShowKeyboard();
                return;
            default:
                searchView.clearFocusAndHideKeyboard();
                return;
        }
    }

    public ufeb5u628u647ufea9_2(SearchView searchView, int i) {
        this.غﻝزث = i;
        this.ﺹﻅﻍز = searchView;
    }
}
