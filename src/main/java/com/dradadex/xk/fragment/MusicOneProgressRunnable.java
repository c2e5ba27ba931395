package com.dradadex.xk.fragment;

/**
 * Syncs the slider with the playing track once a second.
 */
public final class MusicOneProgressRunnable implements Runnable {
    public final MusicOneFragment this$0;

    MusicOneProgressRunnable(MusicOneFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        if (this$0.mediaPlayer.isPlaying()) {
            long currentPosition = this$0.mediaPlayer.getCurrentPosition();
            if (this$0.trackingProgress) {
                // The slider's range is set from getDuration(), so both values are in
                // milliseconds.
                this$0.seekBar.setValue((int) currentPosition);
            }
        }
        // Reposts itself every 1000 ms whether or not audio is playing. The loop ends only
        // when the dismiss listener removes it from this handler.
        this$0.handler.postDelayed(this, 1000);
    }
}
