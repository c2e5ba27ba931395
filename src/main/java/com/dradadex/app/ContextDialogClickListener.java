package com.dradadex.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.download.StoragePermissionCallback;
import permissions.PermissionRequest;

/** 授权 of the storage permission dialog (kind 6): asks for all-files access. */
public final class ContextDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final AlertDialog dialog;

    public ContextDialogClickListener(int kind, Context context, AlertDialog dialog) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new PermissionRequest((Activity) context)
                .addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new StoragePermissionCallback(dialog, context));
    }
}
