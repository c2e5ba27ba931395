package com.dradadex.xk.activity.tools;

import android.media.MediaPlayer;

/**
 * Reaching the end of playback leaves the player and the views unchanged.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Completion takes no action beyond reading the constant.
        int i = DictionaryResponseCallback.DEFAULT_STATE;
    }
}
