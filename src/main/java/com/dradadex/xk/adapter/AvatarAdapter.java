/*
 * Shows each map's "thumb" picture in an image cell, with one layout for every row.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemWallpaperTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AvatarAdapter(ArrayList<HashMap<String, Object>> arr) {
            super(arr);
        }

        @Override
        public int getItemViewType(int position, HashMap<String, Object> item) {
            // A constant type lets every cell recycle the same ItemWallpaperTwoBinding.
            return 0;
        }

        @Override
        public void onBindView(ViewBinding binding, HashMap<String, Object> item, int pos, int viewType, ArrayList<HashMap<String, Object>> mData) {
            ItemWallpaperTwoBinding b = (ItemWallpaperTwoBinding) binding;
            // The request that ListHelpers.loadItemPicture builds from the "thumb" entry is raised
            // to Priority.IMMEDIATE so Glide starts it ahead of normal-priority loads, then
            // wrapped by ViewHelpers.crossFade(300, true) before targeting b.image.
            android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item, "thumb", Glide.with(context))).priority(Priority.IMMEDIATE)).into(b.image);
        }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperTwoBinding.class;
    }
}
