/*
 * Configures a dialog as it appears. Index 0 forwards an alert dialog and a string to
 * GameDetailsActivity. Every other index expands a music bottom sheet and attaches a slide
 * callback that receives the fragment callback and play binding.
 */
package com.dradadex.app;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.htrjk20261998.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;
import com.dradadex.xk.fragment.MusicSheetSlideCallback;
import com.dradadex.xk.fragment.MusicTwoSongCallback;

import java.util.Objects;

public final class MusicPlayShowListener implements DialogInterface.OnShowListener {
    /**
     * Both the first and third slots change type by index: an activity or callback, and a string
     * or binding.
     */
    public final Object activity;
    public final AppCompatDialog dialog;
    public final Object binding;
    public final int index;

    public MusicPlayShowListener(Object activity, AppCompatDialog dialog, Object binding, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch(index) {
        case 0:
            {
                // Here the binding slot actually holds a String.
                GameDetailsActivity.setupDialogButtons((GameDetailsActivity) activity, (AlertDialog) dialog, (String) binding, dialogInterface);
                break;
            }
        default:
            {
                MusicTwoSongCallback activity = (MusicTwoSongCallback) this.activity;
                BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
                DialogMusicPlayBinding binding = (DialogMusicPlayBinding) this.binding;
                // This id is the frame BottomSheetDialog wraps its content in, and its behavior
                // controls the sheet.
                FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                // Fails fast with NullPointerException if the sheet frame is absent, instead of
                // failing inside BottomSheetBehavior.from.
                Objects.requireNonNull(bottomSheet);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // Opens the sheet fully instead of its default peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new MusicSheetSlideCallback(activity, binding));
                break;
            }
        }
    }
}
