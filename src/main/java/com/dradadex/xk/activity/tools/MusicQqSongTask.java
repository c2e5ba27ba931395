package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to a song request: {"data":{..., "music_url"}}. The song becomes the current one and
 * is played; MusicPreparedListener shows the player bar once it is ready.
 */
public final class MusicQqSongTask extends HeaderTask {
    public final MusicQqActivity this$0;

    public MusicQqSongTask(MusicQqActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public void onResult(int code, Object body) {
        try {
            HashMap<String, Object> raw = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {}.getType());
            HashMap<String, Object> song = new Gson().fromJson(new Gson().toJson(raw.get("data")), new TypeToken<HashMap<String, Object>>() {}.getType());
            MusicQqActivity.play(this$0, song, this);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.loadingDialog.dismiss();
            MusicQqActivity.fail(this$0);
        }
    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
        MusicQqActivity.fail(this$0);
    }
}
