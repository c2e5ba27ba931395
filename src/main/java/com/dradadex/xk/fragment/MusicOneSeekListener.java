package com.dradadex.xk.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class MusicOneSeekListener implements Slider.OnSliderTouchListener {
    public final MediaPlayer player;
    public final MusicOneMoreTask outer;

    public MusicOneSeekListener(MusicOneMoreTask listener, MediaPlayer mediaPlayer) {
        this.outer = listener;
        this.player = mediaPlayer;
    }

    // Seeks the player to the slider position and resumes progress updates.
    @Override
    public final void onStopTrackingTouch(@NonNull Slider obj) {
        // The slider value is a float and is passed to seekTo as milliseconds; the cast truncates,
        // so 1234.9 becomes 1234.
        int position = (int) ((Slider) obj).getValue();
        this.player.seekTo(position);
        // Updates are switched back on only here, after the seek, so ticks cannot overwrite the
        // dragged value first.
        MusicOneFragment.setProgressUpdating(this.outer.this$0, true);
    }

    // Pauses progress updates while the slider is dragged.
    @Override
    public final void onStartTrackingTouch(@NonNull Slider obj) {
        MusicOneFragment.setProgressUpdating(this.outer.this$0, false);
    }
}
