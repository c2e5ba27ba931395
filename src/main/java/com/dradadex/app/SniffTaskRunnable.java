/*
 * Runs one of four UI-side tasks chosen by mode, and casts target, text and values to the types
 * that mode expects. Mode 0 adds a sniffed atlas entry to the atlas adapter, and modes 1 and 2
 * forward to static result handlers. Any other mode sorts a sniffed URL by its content type into
 * the fragment's image, video or audio list. It then refreshes the matching tab's count and passes
 * the entry to the matching child fragment. Failures in mode 0 and in the default branch are
 * printed and swallowed.
 */
package com.dradadex.app;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;
import com.dradadex.xk.adapter.VideoSniffAdapter;
import com.dradadex.xk.databinding.FragmentAppListBinding;
import com.dradadex.xk.databinding.ItemVideoSniffBinding;
import com.dradadex.xk.fragment.AppListResponseCallback;
import com.dradadex.xk.fragment.SniffWebFragment;
import com.dradadex.xk.fragment.SniffHeadersTask;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import util.UrlUtils;

public final class SniffTaskRunnable implements Runnable {
    // Selects which task runs; target, text and values are interpreted per mode.
    public final int mode;
    public final Object target;
    public final Object values;
    public final Serializable text;

    /**
     * This constructor always sets mode 3, which runs the default branch of run().
     */
    public SniffTaskRunnable(SniffHeadersTask target, String[] values2, String text2) {
        this.mode = 3;
        this.target = target;
        this.values = values2;
        this.text = text2;
    }

    /**
     * Takes text before values, unlike the other constructor.
     */
    public SniffTaskRunnable(Object target, Serializable text2, Object values2, int mode2) {
        this.mode = mode2;
        this.target = target;
        this.text = text2;
        this.values = values2;
    }

    @Override
    public final void run() {
        int mode2 = this.mode;
        Object values2 = this.values;
        Serializable str = this.text;
        Object client = this.target;
        switch (mode2) {
            case 0:
                AtlasResultCallback atlasResultCallback = (AtlasResultCallback) client;
                String str2 = (String) str;
                String[] headContent = (String[]) values2;
                try {
                    HashMap map = new HashMap();
                    map.put("url", UrlUtils.decode("http" + str2.replace("\\", "")));
                    map.put("type", headContent[0]);
                    map.put("size", headContent[1]);
                    AtlasActivity.getShortVideoAdapter(atlasResultCallback.outerActivity.activity).addData(map);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                VideoSniffAdapter.onItemResult((VideoSniffAdapter) client, (HashMap) str, (ItemVideoSniffBinding) values2);
                return;
            case 2:
                AppListResponseCallback.applyResult((AppListResponseCallback) client, (String) str, (FragmentAppListBinding) values2);
                return;
            default:
                SniffHeadersTask requestCallback = (SniffHeadersTask) client;
                String[] filename = (String[]) values2;
                String url = (String) str;
                try {
                    // A null or empty type drops the entry. Otherwise the checks run in the order
                    // image, video, audio, so a type containing more than one of these goes to the
                    // first match and a type containing none is dropped.
                    if (TextUtils.isEmpty(filename[0])) return;
                    if (filename[0].contains("image")) {
                        // Image entries store only link and size; the video and audio branches
                        // also store the type.
                        HashMap map3 = new HashMap();
                        map3.put("链接", url);
                        map3.put("大小", filename[1]);
                        SniffWebFragment sniffWebFragment = requestCallback.wrapper.fragment;
                        SniffWebFragment.getImageList(sniffWebFragment).add(map3);
                        // Tab index 1 holds images, 2 video and 3 audio. A missing tab fails
                        // requireNonNull, and requireActivity fails on a detached fragment; both
                        // are caught below.
                        TabLayout.Tab tabAt = ((SearchActivity) sniffWebFragment.requireActivity()).getBinding().tabs.getTabAt(1);
                        Objects.requireNonNull(tabAt);
                        // The size is read after the add, so adding the third image makes the
                        // label count 3.
                        tabAt.setText("图片(" + SniffWebFragment.getImageList(sniffWebFragment).size() + ")");
                        ((SearchActivity) sniffWebFragment.requireActivity()).sniffImageFragment.addImages(map3);
                        return;
                    } else if (filename[0].contains("video")) {
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("链接", url);
                        hashMap2.put("类型", filename[0]);
                        hashMap2.put("大小", filename[1]);
                        SniffWebFragment sniffWebFragment2 = requestCallback.wrapper.fragment;
                        SniffWebFragment.getVideoList(sniffWebFragment2).add(hashMap2);
                        TabLayout.Tab tabAt2 = ((SearchActivity) sniffWebFragment2.requireActivity()).getBinding().tabs.getTabAt(2);
                        Objects.requireNonNull(tabAt2);
                        tabAt2.setText("视频(" + SniffWebFragment.getVideoList(sniffWebFragment2).size() + ")");
                        ((SearchActivity) sniffWebFragment2.requireActivity()).sniffVideoFragment.addImages(hashMap2);
                        return;
                    } else if (filename[0].contains("audio")) {
                        HashMap map2 = new HashMap();
                        map2.put("链接", url);
                        map2.put("类型", filename[0]);
                        map2.put("大小", filename[1]);
                        SniffWebFragment sniffWebFragment3 = requestCallback.wrapper.fragment;
                        SniffWebFragment.getAudioList(sniffWebFragment3).add(map2);
                        TabLayout.Tab tabAt3 = ((SearchActivity) sniffWebFragment3.requireActivity()).getBinding().tabs.getTabAt(3);
                        Objects.requireNonNull(tabAt3);
                        tabAt3.setText("音频(" + SniffWebFragment.getAudioList(sniffWebFragment3).size() + ")");
                        ((SearchActivity) sniffWebFragment3.requireActivity()).sniffAudioFragment.addImages(map2);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
