package com.dradadex.xk.activity.tools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;

/** The answer to a search: {"data":[{title, singer}]}, shown as the song list. */
public final class MusicNeteaseSearchTask extends HeaderTask {
    public final MusicNeteaseActivity this$0;
    public final MusicNeteaseActivity activity;

    /** The keyword that was searched; the rows shown for this answer belong to it. */
    public final String keyword;

    public MusicNeteaseSearchTask(MusicNeteaseActivity activity, String keyword) {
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
            MusicNeteaseActivity.showSongs(activity, songs, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
