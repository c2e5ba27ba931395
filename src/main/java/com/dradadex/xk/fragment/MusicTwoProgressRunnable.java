package com.dradadex.xk.fragment;

/**
 * Syncs the slider with the playing track once a second.
 */
public final class MusicTwoProgressRunnable implements Runnable {
    public final MusicTwoFragment this$0;

    MusicTwoProgressRunnable(MusicTwoFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        if (this$0.mediaPlayer.isPlaying()) {
            long currentPosition = this$0.mediaPlayer.getCurrentPosition();
            if (this$0.trackingProgress) {
                this$0.seekBar.setValue((int) currentPosition);
            }
        }
        this$0.handler.postDelayed(this, 1000);
    }
}
