package com.google.android.material.search;

import android.view.View;

/** SearchView's animation state: the search view and its root view. */
public final class SearchViewHolder {
    public final SearchView searchView;
    public final View rootView;

    public SearchViewHolder(SearchView searchView) {
        this.searchView = searchView;
        this.rootView = searchView.rootView;
    }
}
