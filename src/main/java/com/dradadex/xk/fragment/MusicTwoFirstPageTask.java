package com.dradadex.xk.fragment;

import android.media.MediaPlayer;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dradadex.xk.adapter.MusicTwoAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;
import java.io.IOException;
import app.download.HeaderTask;

/**
 * The answer to the first page of a netease search: lists the songs; a tap plays one.
 */
public final class MusicTwoFirstPageTask extends HeaderTask {
    public final MusicTwoFragment this$0;
    public final FragmentMusicTwoBinding val$viewBinding;

    MusicTwoFirstPageTask(MusicTwoFragment this$0, FragmentMusicTwoBinding viewBinding) {
        super(1);
        this.this$0 = this$0;
        val$viewBinding = viewBinding;
    }

    @Override
    public void onResult(int code, Object o) {
        String result = (String) o;
        val$viewBinding.getRoot().finishRefresh(true);
        try {
            // The whole response body is the result list; it is not nested under a key as
            // it is in the other fragment.
            this$0.listmap = new Gson().fromJson(result, new ArrayListMapTypeTokenA().type);
            TransitionManager.beginDelayedTransition(val$viewBinding.rv, new AutoTransition());
            BaseAdapter adapter = new MusicTwoAdapter(this$0.listmap);
            adapter.setOnItemClickListener((view, position) -> {
                // The list is read at click time, so positions added by load-more play the
                // right entry.
                final String url = String.valueOf(this$0.listmap.get(position).get("url"));
                try {
                    // reset() returns the shared player to Idle so a new source can be set
                    // while another track is playing.
                    this$0.mediaPlayer.reset();
                    this$0.mediaPlayer.setDataSource(url);
                    this$0.mediaPlayer.prepareAsync();
                    this$0.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            val$viewBinding.rv.setAdapter(adapter);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        val$viewBinding.getRoot().finishRefresh(false);
    }
}
