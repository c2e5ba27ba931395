package com.dradadex.app;

import android.media.MediaPlayer;

import com.app.htrjk20261998.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.xk.activity.tools.MusicNeteaseActivity;
import com.dradadex.xk.activity.tools.MusicNeteaseSongTask;
import com.dradadex.xk.fragment.SniffAudioFragment;

/**
 * Playback completion listener shared by the music players; {@code kind} selects the target.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public CompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // kind 0 expects a MusicKgSongTask target and kind 1 a MusicNeteaseSongTask. Any other
        // value expects a BottomSheetDialog. A mismatched pair throws ClassCastException.
        switch (kind) {
            case 0: {
                final MusicKgSongTask parent = (MusicKgSongTask) target;
                final MusicKgActivity outer = parent.this$0;
                // Resets the play icon and progress bar. Removing the update runnable stops
                // progress updates once playback has ended.
                outer.binding.play.setImageResource(R.drawable.twotone_play_arrow_24);
                outer.binding.progressBar.setProgress(0);
                MusicKgActivity.getHandler(outer).removeCallbacks(MusicKgActivity.getUpdateRunnable(outer));
                if (MusicKgActivity.getSheetDialog(outer) != null) {
                    MusicKgActivity.getDialog(outer).dismiss();
                }
                break;
            }
            case 1: {
                final MusicNeteaseSongTask parent = (MusicNeteaseSongTask) target;
                final MusicNeteaseActivity outer = parent.this$0;
                outer.binding.play.setImageResource(R.drawable.twotone_play_arrow_24);
                outer.binding.progressBar.setProgress(0);
                MusicNeteaseActivity.getHandler(outer).removeCallbacks(MusicNeteaseActivity.getUpdateRunnable(outer));
                if (MusicNeteaseActivity.getSheetDialog(outer) != null) {
                    MusicNeteaseActivity.getDialog(outer).dismiss();
                }
                break;
            }
            default: {
                final BottomSheetDialog dialog = (BottomSheetDialog) target;
                SniffAudioFragment.dismissOnComplete(dialog, mp);
                break;
            }
        }
    }
}
