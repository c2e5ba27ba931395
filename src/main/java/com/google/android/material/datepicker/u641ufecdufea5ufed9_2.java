package com.google.android.material.datepicker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradadex.app.DownActivity;

/** Click listener, the branch picked by the kind given at construction. */
public final class u641ufecdufea5ufed9_2 implements View.OnClickListener {
    public final int غﻝزث;
    public final Object ﺹﻅﻍز;

    public u641ufecdufea5ufed9_2(int kind, Object owner) {
        this.غﻝزث = kind;
        this.ﺹﻅﻍز = owner;
    }

    @Override
    public void onClick(View view) {
        // 13: "前往" on the download snackbar opens the download list.
        Context context = view.getContext();
        context.startActivity(new Intent(context, DownActivity.class));
    }
}
