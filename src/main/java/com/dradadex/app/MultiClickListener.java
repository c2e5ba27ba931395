package com.dradadex.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.dradadex.xk.activity.tools.IconSearchActivity;
import com.dradadex.xk.adapter.DownAdapter;
import com.dradadex.xk.databinding.DialogIconSearchBinding;

import java.util.HashMap;

import sniffer.UrlEntry;

/**
 * Dispatches clicks by a mode fixed at construction, with three cases sharing untyped owner,
 * container and item slots. Mode 0 copies a sniffed URL to the clipboard from a dialog in the
 * video parse browser. Mode 1 forwards to the icon search item handler, and every other mode
 * forwards to the download adapter's cancel-task handler.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object container;
    public final Object item;


    public MultiClickListener(Object owner, Object container, Object item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.container = container;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (mode) {
            case 0:
                VideoParseBrowserActivity.Listener listener = (VideoParseBrowserActivity.Listener) owner;
                AlertDialog dialog = (AlertDialog) container;
                UrlEntry urlEntry = (UrlEntry) item;
                // The dialog closes first. The clipboard write and toast then use the browser
                // activity's context, reached through the listener's activity field rather than
                // through the dialog.
                dialog.dismiss();
                VideoParseBrowserActivity activity = listener.activity;
                ((ClipboardManager) activity.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("clipboard", urlEntry.getUrl()));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity.context, "复制成功", 0).show();
                break;
            case 1:
                IconSearchActivity.onItemClick((IconSearchActivity) owner, (DialogIconSearchBinding) container, (HashMap) item, view);
                break;
            default:
                DownAdapter.onCancelTaskAndFileClick((DownAdapter) owner, (AlertDialog) container, (AbsEntity) item, view);
                break;
        }
    }
}
