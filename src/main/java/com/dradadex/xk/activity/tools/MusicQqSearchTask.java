package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.download.AppUtils;
import app.download.HeaderTask;

/** The answer to a search: {"data":[{song_title, song_singer}]}, shown as the song list. */
public final class MusicQqSearchTask extends HeaderTask {
    public final MusicQqActivity this$0;
    public final MusicQqActivity activity;

    /** The keyword that was searched; the rows shown for this answer belong to it. */
    public final String keyword;

    public MusicQqSearchTask(MusicQqActivity activity, String keyword) {
        super(1);
        this.this$0 = activity;
        this.keyword = keyword;
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object body) {
        AppUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> raw = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {}.getType());
            ArrayList<HashMap<String, Object>> songs = new Gson().fromJson(new Gson().toJson(raw.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            MusicQqActivity.showSongs(activity, songs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
