package com.dradadex.xk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dradadex.xk.databinding.FragmentMusicOneBinding;
import java.util.HashMap;
import java.util.Objects;
import app.download.HeaderTask;

/**
 * The answer to a further page of a kuwo search: appends the songs.
 */
public final class MusicOneMoreTask extends HeaderTask {
    public final MusicOneFragment this$0;
    public final MusicOneFragment owner;
    public final FragmentMusicOneBinding val$viewBinding;

    MusicOneMoreTask(MusicOneFragment this$0, FragmentMusicOneBinding viewBinding) {
        super(1);
        this.this$0 = this$0;
        owner = this$0;
        val$viewBinding = viewBinding;
    }

    @Override
    public void onResult(int code, Object o) {
        String result = (String) o;
        try {
            HashMap<String, Object> m = new Gson().fromJson(result, new MoreSearchResultTypeToken().type);
            this$0.morelistmap = new Gson().fromJson(new Gson().toJson(m.get("abslist")), new ShowListener().type);
            this$0.listmap.addAll(this$0.morelistmap);
            val$viewBinding.rv.setItemViewCacheSize(this$0.listmap.size());
            // The range starts at the old size. With 30 items and 30 new ones, size is 60,
            // so the range is positions 30 to 59.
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
