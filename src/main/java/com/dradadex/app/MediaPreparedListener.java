/*
 * Starts playback once a MediaPlayer finishes preparing and brings up the player controls. Two
 * branches do the same UI work for two music activities reached through their play callbacks. The
 * default branch hands the player to an audio fragment. Each music branch dismisses the shared
 * loading dialog, animates the bottom bar, starts the player, sizes the progress bar and posts the
 * activity's progress updater.
 */
package com.dradadex.app;

import android.media.MediaPlayer;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.dradadex.xk.activity.tools.MusicNeteaseActivity;
import com.dradadex.xk.fragment.SniffAudioFragment;

import app.download.AppUtils;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Selects the branch; target must be the type that branch casts to.
     */
    public final int i;
    public final Object target;

    public MediaPreparedListener(int i, Object target) {
        this.i = i;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i1 = i;
        Object o = target;
        switch (i1) {
        case 0:
            {
                final MusicKgActivity.PlayCallback listener = (MusicKgActivity.PlayCallback)o;
                // The loading dialog is a shared static, so it must already exist when preparation
                // completes.
                AppUtils.loadingDialog.dismiss();
                MusicKgActivity activity = listener.outer;
                // The transition is begun before changing visibility so the download card
                // appearing is animated rather than instant.
                TransitionManager.beginDelayedTransition(activity.binding.bottom, new AutoTransition());
                activity.binding.downCard.setVisibility(View.VISIBLE);
                activity.binding.play.setImageResource(R.drawable.twotone_pause_24);
                // Playback starts before reading the duration, so the bar's maximum reflects the
                // prepared track.
                mediaPlayer.start();
                // Duration is in milliseconds, so a 180000 ms track gives a 0 to 180000 progress
                // range.
                activity.binding.progressBar.setMax(mediaPlayer.getDuration());
                activity.binding.progressBar.setProgress(0);
                // The bottom bar's layout params must carry a HideBottomViewOnScrollBehavior,
                // otherwise this cast fails. Sliding it up reveals the bar even if scrolling had
                // hidden it.
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams)activity.binding.bottom.getLayoutParams()).getBehavior();
                behavior.slideUp(activity.binding.bottom, true);
                // Posting the activity's progress runnable to its handler starts the periodic
                // progress updates.
                MusicKgActivity.getHandler(activity).post(MusicKgActivity.getProgressRunnable(activity));
                // The play card is rebound on every prepare so its listener controls this
                // particular player instance.
                activity.binding.playCard.setOnClickListener(new DialogActionClickListener(0, listener, mediaPlayer));
                break;
            }
        case 1:
        {
            // Mirrors case 0 for the Netease activity; the only difference is the click listener
            // index, 3 instead of 0.
            final MusicNeteaseActivity.PlayCallback listener = (MusicNeteaseActivity.PlayCallback)o;
            AppUtils.loadingDialog.dismiss();
            MusicNeteaseActivity activity = listener.outer;
            TransitionManager.beginDelayedTransition(activity.binding.bottom, new AutoTransition());
            activity.binding.downCard.setVisibility(View.VISIBLE);
            activity.binding.play.setImageResource(R.drawable.twotone_pause_24);
            mediaPlayer.start();
            activity.binding.progressBar.setMax(mediaPlayer.getDuration());
            activity.binding.progressBar.setProgress(0);
            HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams)activity.binding.bottom.getLayoutParams()).getBehavior();
            behavior.slideUp(activity.binding.bottom, true);
            MusicNeteaseActivity.getHandler(activity).post(MusicNeteaseActivity.getProgressRunnable(activity));
            activity.binding.playCard.setOnClickListener(new DialogActionClickListener(3, listener, mediaPlayer));
            break;
        }
        default:
            {
                // The fragment decides how to start and display playback itself.
                SniffAudioFragment.startPlayback((SniffAudioFragment) o, mediaPlayer);
                break;
            }
        }
    }
}
