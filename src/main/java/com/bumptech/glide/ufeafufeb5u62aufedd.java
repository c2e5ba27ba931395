package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Glide under the name that its callers use. */
public final class ufeafufeb5u62aufedd {
    private ufeafufeb5u62aufedd() {
    }

    public static RequestManagerRetriever بﺙذن(Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }
}
