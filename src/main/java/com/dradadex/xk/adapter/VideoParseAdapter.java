/*
 * Shows each result map as an ItemImageOneBinding row: the "名称" entry becomes the title text and
 * the "图片" entry is loaded as the image. The maps must use these exact keys, while the other
 * adapters here read "name" and "img".
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemImageOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoParseAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoParseAdapter(ArrayList<HashMap<String, Object>> d) {
        super(d);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageOneBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemImageOneBinding binding = (ItemImageOneBinding) viewBinding;
        android.support.v4.media.ScreenHelpers.setItemText(item, "名称", binding.title);
        // This uses the same Glide chain as the other picture adapters: loadItemPicture builds the
        // request from the "图片" key and the priority is raised to IMMEDIATE. ViewHelpers.crossFade
        // then receives 300 and true, and the result is loaded into image.
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item, "图片", Glide.with(context))).priority(Priority.IMMEDIATE))
        .into(binding.image);
    }

}
