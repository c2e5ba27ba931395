/*
 * Runs setup when a dialog is shown, choosing the work by a type code. Types 0 and 1 forward the
 * owner, dialog, extra data and show event to the main screen's notice sheet handler and to the
 * download adapter's handler. Any other type treats the dialog as a music bottom sheet, expands it
 * and registers a callback that holds the player binding.
 */
package com.dradadex.app;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.xk.adapter.DownAdapter;
import com.dradadex.xk.databinding.DialogInformBinding;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;
import com.dradadex.xk.fragment.MusicOneMoreTask;
import com.dradadex.xk.fragment.MusicSheetCallback;

import java.util.Objects;

public final class SheetShowListener implements DialogInterface.OnShowListener {

    public final Object owner;
    public final AppCompatDialog dialog;
    /**
     * Extra object for the handler: a notice binding, a download entity or a music binding,
     * depending on type.
     */
    public final Object data;
    public final int type;

    public SheetShowListener(Object owner, AppCompatDialog dialog, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The owner, dialog and data are cast according to type, so all three must match the
        // chosen branch or a ClassCastException is thrown.
        switch(type) {
            case 0: {
                MainActivity.onNoticeSheetShow(
                        (MainActivity) owner,
                        (BottomSheetDialog) dialog,
                        (DialogInformBinding) data,
                        dialogInterface
                );
            } break;
            case 1: {
                DownAdapter.onDialogShow(
                        (DownAdapter) owner,
                        (AlertDialog) dialog,
                        (AbsEntity) data,
                        dialogInterface
                );
            } break;
            default: {
                // Open the music sheet fully expanded and keep the player in sync with its state
                MusicOneMoreTask listener = (MusicOneMoreTask) owner;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                DialogMusicPlayBinding binding = (DialogMusicPlayBinding) data;
                // design_bottom_sheet is the frame in which the Material bottom sheet dialog
                // places its content, and requireNonNull below throws if it is absent.
                FrameLayout frameLayout = sheetDialog.findViewById(
                        R.id.design_bottom_sheet
                );
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(
                        Objects.requireNonNull(frameLayout)
                );
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new MusicSheetCallback(listener, binding));
            }
        }
    }
}
