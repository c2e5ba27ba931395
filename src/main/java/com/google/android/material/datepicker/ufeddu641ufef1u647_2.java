package com.google.android.material.datepicker;

import android.view.View;

import com.dradadex.app.StartActivity;

/** Click listener, the branch picked by the kind given at construction. */
public final class ufeddu641ufef1u647_2 implements View.OnClickListener {
    public final int غﻝزث;
    public final Object ﺹﻅﻍز;

    public ufeddu641ufef1u647_2(int kind, Object owner) {
        this.غﻝزث = kind;
        this.ﺹﻅﻍز = owner;
    }

    @Override
    public void onClick(View view) {
        // 13: the splash's skip button.
        StartActivity.onSkipClick((StartActivity) ﺹﻅﻍز, view);
    }
}
