package com.dradadex.xk.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/** The seek slider of the netease player sheet under the name its prepared listener uses. */
public final class PlayerSliderListener implements Slider.OnSliderTouchListener {
    private final SeekSliderListener seek;

    public PlayerSliderListener(MusicTwoSongCallback callback, MediaPlayer player) {
        seek = new SeekSliderListener(callback, player);
    }

    @Override
    public void onStartTrackingTouch(@NonNull Slider slider) {
        seek.onStartTrackingTouch(slider);
    }

    @Override
    public void onStopTrackingTouch(@NonNull Slider slider) {
        seek.onStopTrackingTouch(slider);
    }
}
