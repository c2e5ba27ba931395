package com.dradadex.xk.activity.tools;

import android.media.MediaPlayer;

/**
 * The end of playback leaves both the player and the views unchanged.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Completion takes no action beyond reading the constant.
        int i = DictionaryCallback.code;
    }
}
