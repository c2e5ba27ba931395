package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import com.dradadex.app.SearchActivity;
import app.download.HeaderTask;
import java.util.HashMap;
import java.util.Objects;

/**
 * The headers of one loaded resource: lists it under the image, video or audio tab by its content type.
 */
public final class SniffHeadersTask extends HeaderTask {
    public final SniffWebClient wrapper;
    public final String val$url;

    SniffHeadersTask(SniffWebClient wrapper, String url) {
        super(0);
        this.wrapper = wrapper;
        val$url = url;
    }

    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void onResult(int i, Object object) {
      // The type part of the result's content type picks the tab ("image", "video" or
      // "audio") and the second element is the file size. Any other kind is dropped.
      String[] strArr = (String[]) object;
      // Lists, adapters and tab labels are only touched on the UI thread.
      wrapper.fragment.context.runOnUiThread(() -> {
        switch (strArr[0].split("/")[0]) {
          case "image":
            // One map is kept here for counting, and a separate copy goes to the tab
            // fragment. The label shows this list's size, so the third image makes it the
            // image label plus "3".
            wrapper.fragment.imageList.add(new HashMap<String, Object>() {{
              put("链接", val$url);
              put("大小", strArr[1]);
            }});
            ((SearchActivity) wrapper.fragment.requireActivity()).sniffImageFragment.addImages(new HashMap<String, Object>() {{
              put("链接", val$url);
              put("大小", strArr[1]);
            }});
            // Tab indices 1, 2 and 3 must match the SearchActivity tab order. requireNonNull
            // throws if the tab is missing.
            Objects.requireNonNull(((SearchActivity) wrapper.fragment.requireActivity()).getBinding().tabs.getTabAt(1)).setText("图片+" + wrapper.fragment.imageList.size());
            break;
          case "video":
            wrapper.fragment.videoList.add(new HashMap<String, Object>() {{
              put("链接", val$url);
              put("大小", strArr[1]);
            }});
            ((SearchActivity) wrapper.fragment.requireActivity()).sniffVideoFragment.addImages(new HashMap<String, Object>() {{
              put("链接", val$url);
              put("大小", strArr[1]);
            }});
            Objects.requireNonNull(((SearchActivity) wrapper.fragment.requireActivity()).getBinding().tabs.getTabAt(2)).setText("视频+" + wrapper.fragment.videoList.size());
            break;
          case "audio":
            wrapper.fragment.audioList.add(new HashMap<String, Object>() {{
              put("链接", val$url);
              put("大小", strArr[1]);
            }});
            ((SearchActivity) wrapper.fragment.requireActivity()).sniffAudioFragment.addImages(new HashMap<String, Object>() {{
              put("链接", val$url);
              put("大小", strArr[1]);
            }});
            Objects.requireNonNull(((SearchActivity) wrapper.fragment.requireActivity()).getBinding().tabs.getTabAt(3)).setText("音频+" + wrapper.fragment.audioList.size());
            break;
        }
      });
    }

    @Override
    public final void onError(Exception exception) {
    }
}
