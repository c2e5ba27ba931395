/*
 * Handles the reply to a song detail request. It closes the shared loading dialog, parses the body
 * into a map, then builds and shows a bottom sheet play dialog titled from the song entry given at
 * construction. The fragment's shared player is reset, pointed at the body's music value and
 * prepared asynchronously, with prepared and completion listeners attached. JSON or null failures
 * print a stack trace, and a failed request only closes the loading dialog.
 */
package com.dradadex.xk.fragment;

import android.view.LayoutInflater;

import com.app.htrjk20261998.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.app.DialogDismissClickListener;
import com.dradadex.app.MusicPlayShowListener;
import com.dradadex.xk.activity.tools.DismissListener;
import com.dradadex.xk.activity.tools.PreparedPlayerListener;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;
import app.download.AppUtils;
import app.download.HeaderTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class MusicTwoSongCallback extends HeaderTask {
    public final MusicTwoMoreTask outer;
    /**
     * Song entry whose name and artist values label the dialog; the response body does not supply
     * them.
     */
    public final HashMap map;

    public MusicTwoSongCallback(MusicTwoMoreTask listener, HashMap map) {
        super(1);
        this.outer = listener;
        this.map = map;
    }

    @Override // app.download.HeaderTask
    public final void onResult(int result, Object response) {
        String response2 = (String) response;
        HashMap<Object, Object> str = this.map;
        // Dismissed before parsing, so the loading dialog closes even when parsing throws.
        AppUtils.loadingDialog.dismiss();
        try {
            // An empty body makes Gson return null here; the null is only hit at hashMap.get,
            // after the dialog is already on screen.
            HashMap hashMap = (HashMap) new Gson().fromJson(response2, new SongDetailTypeToken().typeArgument);
            MusicTwoFragment fragment = this.outer.this$0;
            final DialogMusicPlayBinding bindingInflate = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.context));
            final BottomSheetDialog musicDialog = new BottomSheetDialog(fragment.context, R.style.BottomSheetEdit);
            musicDialog.setContentView(bindingInflate.getRoot());
            // Both listeners are attached before show(), so the show listener sees this first
            // show.
            musicDialog.setOnShowListener(new MusicPlayShowListener(this, musicDialog, bindingInflate, 1));
            musicDialog.setOnDismissListener(new DismissListener(1, this));
            musicDialog.show();
            musicDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            AppUtils.setCardCorners(fragment.context, bindingInflate.getRoot(), 24, 24, 0, 0);
            // A missing name is rendered as the text "null", not as an empty title.
            bindingInflate.title.setText(String.valueOf(str.get("name")));
            // The artist value passes through toJson and is read back as a string list;
            // Arrays.toString renders ["A","B"] as [A, B].
            bindingInflate.subTitle.setText(Arrays.toString(((ArrayList) new Gson().fromJson(new Gson().toJson(str.get("artist")), new StringListTypeToken().typeArgument)).toArray(new String[0])));
            MusicTwoFragment.setupSeekBar(fragment, bindingInflate.seekbar);
            try {
                // reset returns the shared player to the idle state, the only state in which
                // setDataSource is allowed, so a song loaded earlier does not block the new one.
                MusicTwoFragment.getPlayer(fragment).reset();
                // String.valueOf turns a missing music value into the text "null", which is then
                // used as the data source.
                MusicTwoFragment.getPlayer(fragment).setDataSource(String.valueOf(hashMap.get("music")));
                MusicTwoFragment.getPlayer(fragment).prepareAsync();
                MusicTwoFragment.getPlayer(fragment).setOnPreparedListener(new PreparedPlayerListener(this, 1));
                // The completion listener receives the dialog, so it can act on the dialog once
                // playback ends.
                MusicTwoFragment.getPlayer(fragment).setOnCompletionListener(new CompletionListener(musicDialog));
            } catch (IOException ioException) {
                // An IOException from setDataSource only prints; the dialog stays open and the
                // close button is still wired below.
                ioException.printStackTrace();
            }
            bindingInflate.button1.setOnClickListener(new DialogDismissClickListener(musicDialog, 1));
        } catch (JsonSyntaxException | NullPointerException jsonException) {
            jsonException.printStackTrace();
        }
    }

    @Override // app.download.HeaderTask
    public final void onError(Exception exception) {
        AppUtils.loadingDialog.dismiss();
    }
}
