/*
 * Acts when a dialog becomes visible, choosing the behavior by mode and casting the three stored
 * objects to match. Modes 0 and 2 pass the sheet, its binding and the shown dialog to static
 * handlers on the owning screen. Mode 1 and the default replace the click listeners on an
 * AlertDialog's buttons, which getButton returns only after the dialog has been created.
 */
package com.dradadex.app;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;
import com.dradadex.xk.databinding.DialogTextBinding;
import com.dradadex.xk.fragment.SniffAudioFragment;

import app.dialog.DismissClickListener;
import parse.ParseResult;

public final class SessionDescriptor implements DialogInterface.OnShowListener {
    // Selects which show handler runs; the three objects are interpreted per mode.
    public final int mode;
    public final Object owner;
    public final Object sheet;
    public final Object binding;

    public SessionDescriptor(Object owner, Object sheet, Object binding, int mode2) {
        this.mode = mode2;
        this.owner = owner;
        this.sheet = sheet;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        int mode2 = this.mode;
        Object binding2 = this.binding;
        Object sheet2 = this.sheet;
        Object owner2 = this.owner;
        switch (mode2) {
            case 0:
                LanzouFolderActivity.onTextDialogShow((LanzouFolderActivity) owner2, (BottomSheetDialog) sheet2, (DialogTextBinding) binding2, dialog);
                return;
            case 1:
                VideoSniffResultCallback callback = (VideoSniffResultCallback) owner2;
                AlertDialog alertDialog = (AlertDialog) sheet2;
                ParseResult share = (ParseResult) binding2;
                // Button codes -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE
                // and BUTTON_NEUTRAL. Attaching listeners here replaces the builder's default
                // handling, which dismisses the dialog on each press.
                alertDialog.getButton(-1).setOnClickListener(new SheetClickListener(callback, alertDialog, share, 1));
                alertDialog.getButton(-2).setOnClickListener(new EmptyTrack(3, callback, share));
                alertDialog.getButton(-3).setOnClickListener(new MultiClickListener(callback, alertDialog, share, 0));
                return;
            case 2:
                SniffAudioFragment.onPlayDialogShow((SniffAudioFragment) owner2, (BottomSheetDialog) sheet2, (DialogMusicPlayBinding) binding2, dialog);
                return;
            // Every mode other than 0 to 2 treats owner as the dialog, sheet as a Context and
            // binding as a URL string.
            default:
                AlertDialog dialog2 = (AlertDialog) owner2;
                Context context = (Context) sheet2;
                String urls = (String) binding2;
                dialog2.getButton(-1).setOnClickListener(new SheetClickListener(dialog2, context, urls));
                dialog2.getButton(-2).setOnClickListener(new DismissClickListener(dialog2, 3));
                return;
        }
    }
}
