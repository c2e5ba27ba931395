package com.dradadex.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.xk.activity.tools.PlayerActivity;
import com.dradadex.xk.databinding.ActivityVideoParseBrowserBinding;
import com.dradadex.xk.databinding.DialogSheetEditBinding;
import com.dradadex.xk.music.activity.MusicActivity;

import sniffer.UrlEntry;

/**
 * Dispatches clicks by a mode fixed at construction, with cases sharing untyped owner, container
 * and item slots. Mode 0 forwards to the game details open-in-browser handler, mode 1 plays a
 * sniffed URL in PlayerActivity, and mode 2 forwards to the music sheet share handler. Mode 3 or
 * any other value copies text to the clipboard. The three-argument constructor always sets mode 3,
 * so only the four-argument one reaches the other branches.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object container;
    public final Object item;

    // Copies the given text to the clipboard when clicked
    public SheetClickListener(AlertDialog dialog, Context context, String text) {
        // Mode 3 has no explicit case, so it falls to default, which is the copy branch.
        this.mode = 3;
        this.container = dialog;
        // The context goes in owner and the dialog in container, matching how the default branch
        // casts them back.
        this.owner = context;
        this.item = text;
    }

    public SheetClickListener(Object owner, Object container, Object item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.container = container;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (mode) {
            case 0:
                GameDetailsActivity.openInBrowser((GameDetailsActivity) owner, (AlertDialog) container, (String) item, view);
                break;
            case 1:
                VideoParseBrowserActivity.Listener listener = (VideoParseBrowserActivity.Listener) owner;
                AlertDialog dialog = (AlertDialog) container;
                UrlEntry urlEntry = (UrlEntry) item;
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("url", urlEntry.getUrl());
                VideoParseBrowserActivity videoParseBrowserActivity = listener.activity;
                // The browser toolbar's current title is passed on as the player title.
                intent.putExtra("title", ((ActivityVideoParseBrowserBinding) videoParseBrowserActivity.binding).toolbar.getTitle());
                // Every launch from this branch sends islive as false.
                intent.putExtra("islive", false);
                intent.setClass(videoParseBrowserActivity.context, PlayerActivity.class);
                // The component is resolved from the activity's context field, but the launch goes
                // through the activity itself.
                videoParseBrowserActivity.startActivity(intent);
                break;
            case 2:
                MusicActivity.onSheetShareClick((MusicActivity) owner, (DialogSheetEditBinding) container, (BottomSheetDialog) item, view);
                break;
            default:
                AlertDialog copyDialog = (AlertDialog) container;
                Context context = (Context) owner;
                String text = (String) item;
                copyDialog.dismiss();
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("clipboard", text));
                Toast.makeText(context, "复制成功", 0).show();
                break;
        }
    }
}
