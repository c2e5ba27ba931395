package com.dradadex.app;

import android.view.View;

import android.app.Dialog;

import app.download.AppUtils;

/** 浏览器下载 of the download-choice dialog (kind 5): the dialog closes, the listener opens the link. */
public final class DialogSecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final AppUtils.DownloadChoiceListener listener;
    public final Dialog dialog;

    public DialogSecondaryClickListener(int kind, AppUtils.DownloadChoiceListener listener, Dialog dialog) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.onBrowserDownload();
    }
}
