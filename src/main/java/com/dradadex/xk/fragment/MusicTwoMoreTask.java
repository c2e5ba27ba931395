package com.dradadex.xk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;
import java.util.Objects;
import app.download.HeaderTask;

/**
 * The answer to a further page of a netease search: appends the songs.
 */
public final class MusicTwoMoreTask extends HeaderTask {
    public final MusicTwoFragment this$0;
    public final MusicTwoFragment fragment;
    public final FragmentMusicTwoBinding val$viewBinding;

    MusicTwoMoreTask(MusicTwoFragment this$0, FragmentMusicTwoBinding viewBinding) {
        super(1);
        this.this$0 = this$0;
        fragment = this$0;
        val$viewBinding = viewBinding;
    }

    @Override
    public void onResult(int code, Object o) {
        String result = (String) o;
        try {
            this$0.morelistmap = new Gson().fromJson(result, new MoreSongListTypeToken().type);
            this$0.listmap.addAll(this$0.morelistmap);
            val$viewBinding.rv.setItemViewCacheSize(this$0.listmap.size());
            // The range starts at the old size. With 50 items and 50 more, the range is
            // positions 50 to 99.
            Objects.requireNonNull(val$viewBinding.rv.getAdapter()).notifyItemRangeInserted(this$0.listmap.size() - this$0.morelistmap.size(), this$0.morelistmap.size());
            val$viewBinding.getRoot().finishLoadMore(true);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
            this$0.page -= 1;
            val$viewBinding.getRoot().finishLoadMore(false);
        }
    }

    @Override
    public void onError(Exception e) {
        this$0.page -= 1;
        val$viewBinding.getRoot().finishLoadMore(false);
    }
}
