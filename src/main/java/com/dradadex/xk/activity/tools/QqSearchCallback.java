/*
 * Handles a search response in two passes: the JSON is parsed to a HashMap, its "data" entry is
 * serialized back to JSON and parsed with a second type token, and the inner map goes to
 * MusicQqActivity.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;

import com.google.gson.Gson;

// Parses the response, unwraps its "data" object and hands it to the activity.
public final class QqSearchCallback extends HeaderTask {
    public final MusicQqSearchTask owner;

    public QqSearchCallback(MusicQqSearchTask owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final void onResult(int kind, Object data) {
        String response = (String) data;
        AppUtils.loadingDialog.dismiss();
        try {
            Gson gson = new Gson();
            HashMap raw = (HashMap) gson.fromJson(response, new MapWrapperTypeToken().getType());
            Gson gson2 = new Gson();
            // If "data" is absent, get returns null, which Gson writes as null and reads back as a
            // null map that is still passed to the activity.
            HashMap result = (HashMap) gson2.fromJson(new Gson().toJson(raw.get("data")), new MapValueTypeToken().getType());
            MusicQqActivity.onSearchResult(this.owner.activity, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        AppUtils.loadingDialog.dismiss();
    }
}
