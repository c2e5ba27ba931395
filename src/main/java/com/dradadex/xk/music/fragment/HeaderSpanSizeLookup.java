/*
 * Gives the first grid position three spans and every other position one span.
 */
package com.dradadex.xk.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        if(position==0){
            return 3;
        }else {
            return 1;
        }
    }
}
