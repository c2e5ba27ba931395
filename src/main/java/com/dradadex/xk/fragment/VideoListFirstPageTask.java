package com.dradadex.xk.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.dradadex.xk.adapter.VideoAdapter;
import com.dradadex.xk.databinding.FragmentVideoListBinding;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import parse.ParseException;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to the first page of the video list: fills the list anew.
 */
public final class VideoListFirstPageTask extends HeaderTask {
    public final VideoListFragment this$0;
    public final FragmentVideoListBinding val$viewBinding;

    VideoListFirstPageTask(VideoListFragment this$0, FragmentVideoListBinding viewBinding) {
        super(1);
        this.this$0 = this$0;
        val$viewBinding = viewBinding;
    }

    @Override
    public void onResult(int position, Object response) {
        String temp = (String) response;
        try {
            // Finishing before parsing stops the indicator even when parsing throws.
            val$viewBinding.srl.finishRefresh(true);
            this$0.list.clear();
            this$0.listmap.clear();
            // throws if the fragment was detached before the response arrived
            this$0.requireContext();
            // Takes everything from the first <video> up to </list> and splits it into one
            // chunk per entry. "<video>" has no regex metacharacters, so split matches it
            // literally.
            this$0.list = new ArrayList<>(
                    Arrays.asList(AppUtils.substringBetween(temp, "<video>", "</list>").split("<video>"))
            );
            for (int i = 0; i < this$0.list.size(); i++) {
                this$0.map = new HashMap<>();
                this$0.map.put("title", AppUtils.substringBetween(this$0.list.get(i), "<name><![CDATA[", "]]></name>"));
                this$0.map.put("img", AppUtils.substringBetween(this$0.list.get(i), "<pic>", "</pic>"));
                // The delimiters are cut off by the extraction, so "http" and ".m3u8" are
                // added back to rebuild the full playlist link.
                this$0.map.put("url", "http" + AppUtils.substringBetween(AppUtils.substringBetween(this$0.list.get(i), "<dl>", "</dl>"), "http", ".m3u8") + ".m3u8");
                this$0.listmap.add(this$0.map);
            }
            TransitionManager.beginDelayedTransition(val$viewBinding.getRoot(), new AutoTransition());
            // A new adapter is set on every refresh, and loadMore notifies this one.
            var adapter = new VideoAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new androidx.activity.result.PlayerAndScreenCallbackDispatcher(27, this));
            val$viewBinding.rv.setAdapter(adapter);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        val$viewBinding.srl.finishRefresh(false);
    }
}
