/*
 * Seeks the MediaPlayer to the slider's value when the user lets go of the slider. It sets the
 * seeking flag on the callback's outer fragment to false when a touch starts and to true on
 * release.
 */
package com.dradadex.xk.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SeekSliderListener implements Slider.OnSliderTouchListener {
    public final MusicTwoSongCallback callback;
    public final MediaPlayer player;
    public SeekSliderListener(MusicTwoSongCallback callback, MediaPlayer player) {
        this.callback = callback;
        this.player = player;
    }

    @Override
    public void onStopTrackingTouch(@NonNull Slider obj) {
        Slider slider = (Slider) obj;
        // The slider value is truncated to int and passed to seekTo, which takes milliseconds.
        player.seekTo((int) slider.getValue());
        MusicTwoFragment.setSeeking(callback.outer.this$0, true);
    }
    @Override
    public void onStartTrackingTouch(@NonNull Slider obj) {
        MusicTwoFragment.setSeeking(callback.outer.this$0, false);
    }
}
