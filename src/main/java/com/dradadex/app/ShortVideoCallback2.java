/*
 * Passes a String[] result to the UI thread of the owner's activity inside a
 * DeferredActionRunnable in mode 9; onError does nothing.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.download.HeaderTask;

public final class ShortVideoCallback2 extends HeaderTask {
    public final ShortVideoPostParseScreen owner;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onResult(int optionCount, Object data) {
        ((Activity) this.owner.activity.context).runOnUiThread(new androidx.profileinstaller.DeferredActionRunnable(9, this, (String[]) data));
    }

    @Override
    public final void onError(Exception e) {
    }

    public ShortVideoCallback2(ShortVideoPostParseScreen contentHandler) {
        super(0);
        this.owner = contentHandler;
    }
}
