package com.dradadex.app;

import android.content.DialogInterface;

/**
 * Show listener that wires a dialog's buttons once they exist; SessionDescriptor does the work
 * for the same owner, dialog, data and kind.
 */
public final class DialogShowDispatcher implements DialogInterface.OnShowListener {
    private final SessionDescriptor descriptor;

    public DialogShowDispatcher(Object owner, Object dialog, Object data, int kind) {
        descriptor = new SessionDescriptor(owner, dialog, data, kind);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        descriptor.onShow(dialog);
    }
}
