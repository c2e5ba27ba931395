/*
 * Handles the reply to a song request. It closes the shared loading dialog, then parses the JSON
 * body in three steps: response, then its data object, then that object's songinfo. The last map
 * goes to MusicOneFragment.applySongInfo. If the body is not valid JSON, is empty, or lacks data,
 * the code prints a stack trace and shows a short toast in the fragment's context. A failed
 * request only closes the loading dialog.
 */
package com.dradadex.xk.fragment;

import app.download.AppUtils;
import app.download.HeaderTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

public final class MusicOneSongCallback extends HeaderTask {
    public final MusicOnePlayUrlTask outer;

    public MusicOneSongCallback(MusicOnePlayUrlTask listener) {
        super(1);
        this.outer = listener;
    }

    @Override // app.download.HeaderTask
    public final void onResult(int result, Object response) {
        String body = (String) response;
        // The dialog is dismissed before parsing, so it closes whether parsing succeeds or throws.
        AppUtils.loadingDialog.dismiss();
        try {
            HashMap responseMap = (HashMap) new Gson()
                    .fromJson(body, new ResponseMapTypeToken().typeArgument);
            // Each nested value goes through toJson and is read again with its own map type.
            HashMap data = (HashMap) new Gson()
                    .fromJson(new Gson().toJson(responseMap.get("data")),
                    new DataMapTypeToken().typeArgument);
            // When data is absent, toJson yields "null" and Gson returns a null map, so this get
            // throws the NullPointerException caught below.
            HashMap songInfo = (HashMap) new Gson()
                    .fromJson(new Gson().toJson(data.get("songinfo")),
                    new SongInfoMapTypeToken().typeArgument);
            MusicOneFragment.applySongInfo(this.outer.this$0, songInfo);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            android.widget.Toast.makeText(outer.this$0.context, "解析失败", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override // app.download.HeaderTask
    public final void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
