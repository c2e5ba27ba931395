package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;
import json.JsonMapper;

/** The answer to a search: {"data":[{title, singer}]}, shown as the song list. */
public final class MusicKgSearchTask extends HeaderTask {
    public final MusicKgActivity this$0;

    /** The keyword that was searched; the rows shown for this answer belong to it. */
    public final String keyword;

    public MusicKgSearchTask(MusicKgActivity activity, String keyword) {
        super(1);
        this.this$0 = activity;
        this.keyword = keyword;
    }

    @Override
    public void onResult(int code, Object body) {
        AppUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> raw = new JsonMapper().fromJson((String) body, new HashMapTypeToken().getType());
            ArrayList<HashMap<String, Object>> songs = new JsonMapper().fromJson(new JsonMapper().toJson(raw.get("data")), new MapListTypeTokenH().getType());
            MusicKgActivity.showSongs(this$0, songs, this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
