package com.dradadex.xk.activity.tools;

/**
 * Plays a video wallpaper full screen: the extra "videoUrl" is the video, "thumbUrl" its cover
 * (not shown: the player starts at once).
 */
public class VideoPlayerActivity extends PlayerActivity {
    @Override
    public void initActivity(android.os.Bundle savedInstanceState) {
        getIntent().putExtra("url", getIntent().getStringExtra("videoUrl"));
        super.initActivity(savedInstanceState);
    }
}
