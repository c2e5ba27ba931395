/*
 * Bottom sheet callback that widens the line view of the music play dialog while the sheet is
 * dragged. It ignores state changes. The fragment's context, reached through the parent callback,
 * is used for the dp-to-pixel conversion.
 */
package com.dradadex.xk.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;
import app.download.AppUtils;

public final class MusicSheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DialogMusicPlayBinding binding;
    public final MusicTwoSongCallback parent;

    public MusicSheetSlideCallback(MusicTwoSongCallback parent, DialogMusicPlayBinding binding) {
        super();
        this.parent = parent;
        this.binding = binding;
    }

    @Override
    public final void onStateChanged(@NonNull View view, int state) {
    }

    // Widens the line view as the sheet slides.
    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        DialogMusicPlayBinding dialogMusicPlayBinding = this.binding;
        // The cast expects the line view to sit inside a ConstraintLayout; any other parent would
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogMusicPlayBinding.line.getLayoutParams();
        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), giving widths
        // of 0, 40 and 80 dp; at an offset of 0.5 the width is 60 dp.
        layoutParams.width = AppUtils.dpToPx(this.parent.outer.this$0.context, (slideOffset + 1.0f) * 40.0f);
        // Setting the params again is what makes the view lay itself out with the new width.
        dialogMusicPlayBinding.line.setLayoutParams(layoutParams);
    }
}
