package com.dradadex.xk.activity.tools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import app.download.AppUtils;

/**
 * The answer to a song request: the song's details with its "music_url". The song becomes the
 * current one and is played; MediaPreparedListener shows the player bar once it is ready.
 */
public final class MusicNeteaseSongTask extends MusicNeteaseActivity.PlayCallback {
    public final MusicNeteaseActivity this$0;
    public final MusicNeteaseActivity activity;

    public MusicNeteaseSongTask(MusicNeteaseActivity activity) {
        super(activity);
        this.this$0 = activity;
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object body) {
        try {
            HashMap<String, Object> raw = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {}.getType());
            HashMap<String, Object> song = new Gson().fromJson(new Gson().toJson(raw.get("data")), new TypeToken<HashMap<String, Object>>() {}.getType());
            MusicNeteaseActivity.play(activity, song, this);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.loadingDialog.dismiss();
            MusicNeteaseActivity.fail(activity);
        }
    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
        MusicNeteaseActivity.fail(activity);
    }
}
