/*
 * Handles the text response of a search request, turning it into a HashMap with Gson and
 * delivering it to MusicNeteaseActivity through the owning task's activity.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;

import com.google.gson.Gson;

// Parses the response and hands it to the activity.
public final class NeteaseSearchCallback extends HeaderTask {
    public final MusicNeteaseSearchTask owner;

    public NeteaseSearchCallback(MusicNeteaseSearchTask owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final void onResult(int kind, Object data) {
        String response = (String) data;
        // Dismissed before parsing, so the dialog closes even on malformed JSON, whose exception
        // is only printed and never reaches the activity.
        AppUtils.loadingDialog.dismiss();
        try {
            HashMap result = (HashMap) new Gson().fromJson(response, new MapEntryTypeToken().getType());
            MusicNeteaseActivity.onSearchResult(this.owner.activity, result);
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
