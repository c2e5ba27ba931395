package com.dradadex.app;

import java.util.HashMap;

import app.download.AppUtils;
import json.JsonMapper;

/**
 * The answer to a song request: the song's details with its "music_url". The song is played;
 * MediaPreparedListener shows the player bar once it is ready.
 */
public final class MusicKgSongTask extends MusicKgActivity.PlayCallback {
    public final MusicKgActivity this$0;
    public final MusicKgActivity activity;

    public MusicKgSongTask(MusicKgActivity activity) {
        super(activity);
        this.this$0 = activity;
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object body) {
        try {
            HashMap<String, Object> song = new JsonMapper().fromJson((String) body, new HashMapTypeToken().getType());
            MusicKgActivity.play(activity, song, this);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.loadingDialog.dismiss();
            MusicKgActivity.fail(activity);
        }
    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
        MusicKgActivity.fail(activity);
    }
}
