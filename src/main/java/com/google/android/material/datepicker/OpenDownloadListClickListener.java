package com.google.android.material.datepicker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradadex.app.DownActivity;

/** Click listener, the branch picked by the kind given at construction. */
public final class OpenDownloadListClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public OpenDownloadListClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // 13: "前往" on the download snackbar opens the download list.
        Context context = view.getContext();
        context.startActivity(new Intent(context, DownActivity.class));
    }
}
