/*
 * Reacts to a MediaPlayer finishing preparation, with kind choosing how the owning HeaderTask is
 * read. Kind 0 casts the owner to DictionaryCallback and starts the player held by its activity;
 * other kinds cast it to MusicTwoSongCallback, start the prepared player and set up the fragment's
 * slider and progress updates.
 */
package com.dradadex.xk.activity.tools;

import android.media.MediaPlayer;

import com.dradadex.xk.fragment.MusicTwoFragment;
import com.dradadex.xk.fragment.MusicTwoSongCallback;
import com.dradadex.xk.fragment.SeekSliderListener;

import app.download.HeaderTask;

// Starts playback once the player is prepared; kind 1 also wires up the progress slider.
public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final HeaderTask owner;

    public PreparedPlayerListener(HeaderTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (this.kind) {
            case 0:
                DictionaryActivity.getMediaPlayer(((DictionaryCallback) this.owner).owner.activity).start();
                return;
            default:
                MusicTwoSongCallback cb = (MusicTwoSongCallback) this.owner;
                // getClass() makes a null owner fail here, before playback starts.
                cb.getClass();
                mp.start();
                MusicTwoFragment fragment = cb.outer.fragment;
                // The maximum is set to the duration first, so the reset to 0 and later progress
                // values fall within the new range.
                MusicTwoFragment.getSlider(fragment).setValueTo((float) mp.getDuration());
                MusicTwoFragment.getSlider(fragment).setValue(0.0f);
                MusicTwoFragment.getSlider(fragment).setLabelFormatter(new androidx.activity.result.PlayerAndScreenCallbackDispatcher(22, cb));
                MusicTwoFragment.getSlider(fragment).addOnSliderTouchListener(new SeekSliderListener(cb, mp));
                MusicTwoFragment.getProgressHandler(fragment).post(MusicTwoFragment.getProgressUpdater(fragment));
                return;
        }
    }
}
