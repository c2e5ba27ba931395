/*
 * Widens the line view in the music play bottom sheet as the sheet is dragged, and ignores state
 * changes.
 */
package com.dradadex.xk.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;

import app.download.AppUtils;

public final class MusicSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MusicOneMoreTask task;
    public final DialogMusicPlayBinding playBinding;
    public MusicSheetCallback(MusicOneMoreTask arg, DialogMusicPlayBinding binding) {
        this.task = arg;
        this.playBinding = binding;
    }
    @Override
    public void onSlide(@NonNull View view, float slideOffset) {
        DialogMusicPlayBinding binding = playBinding;
        // The cast requires the line's parent to be a ConstraintLayout.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        // The width is 40dp times one plus the slide offset. An offset of 0 (collapsed) gives
        // 40dp, 0.5 gives 60dp and 1 (expanded) gives 80dp. Negative offsets while hiding shrink
        // it toward 0 at -1.
        params.width = AppUtils.dpToPx(task.this$0.context, 40 * (1 + slideOffset));
        binding.line.setLayoutParams(params);
    }
    @Override
    public void onStateChanged(@NonNull View view, int state) {}
}
