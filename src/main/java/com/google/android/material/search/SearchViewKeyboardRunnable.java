/*
 * Wraps showing or hiding a SearchView's keyboard in a Runnable, with the choice fixed by the
 * index given at construction.
 */
package com.google.android.material.search;

public final class SearchViewKeyboardRunnable implements Runnable {
    public final int index;
    public final SearchView searchView;

    @Override
    public final void run() {
        int i = this.index;
        SearchView searchView = this.searchView;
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

    /**
     * Takes the SearchView before the index, the opposite order to the fields.
     */
    public SearchViewKeyboardRunnable(SearchView searchView, int i) {
        this.index = i;
        this.searchView = searchView;
    }
}
