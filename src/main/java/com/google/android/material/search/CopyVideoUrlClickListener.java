package com.google.android.material.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dradadex.app.ShortVideoActivity;
import com.dradadex.app.ShortVideoCallback2;

/** Click listener, the branch picked by the kind given at construction. */
public final class CopyVideoUrlClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public CopyVideoUrlClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // 8: the short-video result's first button copies the parsed address.
        ShortVideoActivity context = ((ShortVideoCallback2) owner).owner.activity;
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                ClipData.newPlainText("clipboard", ShortVideoActivity.getCurrentVideoUrl(context)));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
