/*
 * Starts playback once a MediaPlayer is prepared and connects the player to one of two music
 * screens chosen by selector. Selector 0 drives MusicQqActivity. It closes the loading dialog,
 * reveals the download card, sets a pause icon and sizes the progress bar to the track. It then
 * slides the bottom bar up, posts the progress runnable and binds the play card to this player.
 * Any other selector configures MusicOneFragment's slider instead, giving it the track length as
 * its maximum, a label formatter, a seek listener and the progress runnable.
 */
package com.dradadex.xk.activity.tools;

import android.media.MediaPlayer;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.download.AppUtils;
import app.download.HeaderTask;
import com.app.htrjk20261998.R;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.dradadex.xk.databinding.ActivityMusicQqBinding;
import com.dradadex.xk.fragment.MusicOneFragment;
import com.dradadex.xk.fragment.MusicOneMoreTask;
import com.dradadex.xk.fragment.MusicOneSeekListener;

import listener.SelectorClickListener;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    // Chooses which owner type the prepared player is handed to.
    public final int selector;
    public final HeaderTask owner;

    /**
     * Selector 0 expects a MusicQqSongTask owner. Any other value, including negatives, expects
     * a MusicOneMoreTask.
     */
    public MusicPreparedListener(HeaderTask owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (selector) {
            case 0: {
                var callback = (MusicQqSongTask) owner;
                // The loading dialog is closed only in this branch; the MusicOneFragment branch
                // leaves it alone.
                AppUtils.loadingDialog.dismiss();
                MusicQqActivity activity = callback.this$0;
                // The transition starts on the bottom container before its children change, so the
                // download card's appearance is animated.
                TransitionManager.beginDelayedTransition(((ActivityMusicQqBinding) activity.binding).bottom, new AutoTransition());
                ((ActivityMusicQqBinding) activity.binding).downCard.setVisibility(View.VISIBLE);
                ((ActivityMusicQqBinding) activity.binding).play.setImageResource(R.drawable.twotone_pause_24);
                // getDuration reports milliseconds, so a three-minute track gives the progress bar
                // a maximum of 180000, and progress values use the same unit.
                mp.start();
                ((ActivityMusicQqBinding) activity.binding).progressBar.setMax(mp.getDuration());
                ((ActivityMusicQqBinding) activity.binding).progressBar.setProgress(0);
                ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) ((ActivityMusicQqBinding) activity.binding).bottom.getLayoutParams()).getBehavior()).slideUp(((ActivityMusicQqBinding) activity.binding).bottom, true);
                MusicQqActivity.getHandler(activity).post(MusicQqActivity.getProgressRunnable(activity));
                ((ActivityMusicQqBinding) activity.binding).playCard.setOnClickListener(new SelectorClickListener(6, callback, mp));
                return;
            }
            default: {
                var callback = (MusicOneMoreTask) owner;
                mp.start();
                MusicOneFragment fragment = callback.this$0;
                // The slider's maximum is the duration in milliseconds, for example 215000, and
                // resetting the value to 0 right after keeps it inside the new range.
                MusicOneFragment.getSlider(fragment).setValueTo(mp.getDuration());
                MusicOneFragment.getSlider(fragment).setValue(0.0f);
                // Selector 20 on ScreenCallbackDispatcher, with this task as its target, supplies
                // the slider's label text.
                MusicOneFragment.getSlider(fragment).setLabelFormatter(new androidx.activity.result.ScreenCallbackDispatcher(20, callback));
                MusicOneFragment.getSlider(fragment).addOnSliderTouchListener(new MusicOneSeekListener(callback, mp));
                MusicOneFragment.getHandler(fragment).post(MusicOneFragment.getProgressRunnable(fragment));
            }
        }
    }
}
