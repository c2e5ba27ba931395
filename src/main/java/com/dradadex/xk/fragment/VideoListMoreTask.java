package com.dradadex.xk.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.dradadex.xk.databinding.FragmentVideoListBinding;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import parse.ParseException;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to a further page of the video list: appends it.
 */
public final class VideoListMoreTask extends HeaderTask {
    public final VideoListFragment this$0;
    public final FragmentVideoListBinding val$viewBinding;

    VideoListMoreTask(VideoListFragment this$0, FragmentVideoListBinding viewBinding) {
        super(1);
        this.this$0 = this$0;
        val$viewBinding = viewBinding;
    }

    @Override
    public void onResult(int position, Object response) {
        String temp = (String) response;
        try {
            if (!temp.contains("<video>")) { val$viewBinding.srl.finishLoadMore(true); return; }   // past the last page
            this$0.list.clear();
            this$0.moreListMap.clear();
            // throws if the fragment was detached before the response arrived
            this$0.requireContext();
            this$0.list = new ArrayList<>(
                    Arrays.asList(AppUtils.substringBetween(temp, "<video>", "</list>").split("<video>"))
            );
            for (int i = 0; i < this$0.list.size(); i++) {
                this$0.map = new HashMap<>();
                this$0.map.put("title", AppUtils.substringBetween(this$0.list.get(i), "<name><![CDATA[", "]]></name>"));
                this$0.map.put("img", AppUtils.substringBetween(this$0.list.get(i), "<pic>", "</pic>"));
                this$0.map.put("url", "http" + AppUtils.substringBetween(AppUtils.substringBetween(this$0.list.get(i), "<dl>", "</dl>"), "http", ".m3u8") + ".m3u8");
                this$0.moreListMap.add(this$0.map);
            }
            this$0.listmap.addAll(this$0.moreListMap);
            TransitionManager.beginDelayedTransition(val$viewBinding.getRoot(), new AutoTransition());
            // Only the new rows are notified. With 20 rows before and 10 new, the range
            // starts at 20 and covers 10 items. requireNonNull throws if no refresh has
            // set an adapter yet.
            Objects.requireNonNull(val$viewBinding.rv.getAdapter()).notifyItemRangeInserted(this$0.listmap.size() - this$0.moreListMap.size(), this$0.moreListMap.size());
            val$viewBinding.srl.finishLoadMore(true);
        } catch (ParseException e) {
            e.printStackTrace();
            this$0.page -= 1;
            val$viewBinding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onError(Exception e) {
        this$0.page -= 1;
        val$viewBinding.srl.finishLoadMore(false);
    }
}
