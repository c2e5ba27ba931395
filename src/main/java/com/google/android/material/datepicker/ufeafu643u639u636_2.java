package com.google.android.material.datepicker;

import android.view.View;

/** Click listener, the branch picked by the kind given at construction. */
public final class ufeafu643u639u636_2 implements View.OnClickListener {
    public final int غﻝزث;
    public final Object ﺹﻅﻍز;

    public ufeafu643u639u636_2(int kind, Object owner) {
        this.غﻝزث = kind;
        this.ﺹﻅﻍز = owner;
    }

    @Override
    public void onClick(View view) {
        // 10: the splash picture. The config names no page for it, so a tap leads nowhere.
    }
}
