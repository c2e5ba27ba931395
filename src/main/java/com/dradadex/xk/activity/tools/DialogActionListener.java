/*
 * Routes a dialog button click to one of three static handlers chosen by mode, passing along the
 * owning object, the dialog and a payload fixed at construction. Mode 0 expects a
 * BrowserHideActivity with a String, mode 1 a DownAdapter with an AbsEntity, and any other value a
 * MovieDetailsActivity with a HashMap.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.dradadex.xk.adapter.DownAdapter;
import com.dradadex.xk.movie.activity.MovieDetailsActivity;

import java.io.Serializable;
import java.util.HashMap;

/** 按 mode 把弹窗按钮点击分发给对应页面的处理方法 */
public final class DialogActionListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final AlertDialog dialog;
    public final Serializable payload;

    public DialogActionListener(Object target, AlertDialog dialog, Serializable payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Nothing checks the casts when the listener is built, so a target or payload that does
        // not match its mode fails with ClassCastException only when the button is clicked.
        switch (mode) {
            case 0:
                BrowserHideActivity.onUrlDialogClick((BrowserHideActivity) target, dialog, (String) payload, v);
                break;
            case 1:
                DownAdapter.onCancelTaskClick((DownAdapter) target, dialog, (AbsEntity) payload, v);
                break;
            default:
                MovieDetailsActivity.forwardLocalPlayClick((MovieDetailsActivity) target, dialog, (HashMap<String, Object>) payload, v);
                break;
        }
    }
}
