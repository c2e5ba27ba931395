/*
 * Handles the reply to a load-more request for a folder listing and appends the new rows to the
 * activity's list. The JSON text is parsed into a map, and its "text" entry is converted to a list
 * of maps. That list is appended, and the adapter is told about the inserted range under a slide
 * transition. Load-more on the refresh layout is marked finished first, then marked failed if
 * parsing throws or if onError runs.
 */
package com.dradadex.app;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.dradadex.xk.databinding.ActivityLanzouFolderBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.HeaderTask;

public final class FolderLoadCallback extends HeaderTask {
    public final LanzouFolderMoreTask owner;

    @Override
    public final void onResult(int districtId2, Object data) {
        String downloadUrl = (String) data;
        try {
            ((ActivityLanzouFolderBinding) this.owner.activity.binding).srl.finishLoadMore(true);
            LanzouFolderActivity.setDetailMap(this.owner.activity, (HashMap) new Gson().fromJson(downloadUrl, new MapToken6().typeArgument));
            // The "text" value is serialized and parsed again to get the typed list. If the key is
            // absent, toJson(null) yields "null" and fromJson returns null, so the later addAll
            // throws the NullPointerException caught below.
            LanzouFolderActivity.setDetailList(this.owner.activity, (ArrayList) new Gson().fromJson(new Gson().toJson(LanzouFolderActivity.getDetailMap(this.owner.activity).get("text")), new ListOfMapsToken6().typeArgument));
            TransitionManager.beginDelayedTransition(((ActivityLanzouFolderBinding) this.owner.activity.binding).rv, new Slide(80).setDuration(400));
            // Only the appended range is inserted: 20 existing rows plus 10 new gives start 30 −
            // 10 = 20 and count 10.
            LanzouFolderActivity.getListmap(this.owner.activity).addAll(LanzouFolderActivity.getDetailList(this.owner.activity));
            ((ActivityLanzouFolderBinding) this.owner.activity.binding).rv.getAdapter().notifyItemRangeInserted(LanzouFolderActivity.getListmap(this.owner.activity).size() - LanzouFolderActivity.getDetailList(this.owner.activity).size(), LanzouFolderActivity.getDetailList(this.owner.activity).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            ((ActivityLanzouFolderBinding) this.owner.activity.binding).srl.finishLoadMore(false);
        }
    }

    @Override
    public final void onError(Exception e) {
        ((ActivityLanzouFolderBinding) this.owner.activity.binding).srl.finishLoadMore(false);
    }

    public FolderLoadCallback(LanzouFolderMoreTask contentHandler) {
        super(1);
        this.owner = contentHandler;
    }
}
