/*
 * Binds tool tiles that show only a picture. ListHelpers.loadItemPicture turns each row's "图片"
 * entry into a Glide request. The request is set to IMMEDIATE priority, passed through
 * ViewHelpers.crossFade and loaded into the tile's image view. No text is bound.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemHomeToolsBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeToolsAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HomeToolsAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // One view type for all rows, so every tile uses the same layout.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            default:
                return ItemHomeToolsBinding.class;
        }
    }

    @Override
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> DATA) {
        final ItemHomeToolsBinding _binding = (ItemHomeToolsBinding) d1;
        // IMMEDIATE puts these loads ahead of lower-priority Glide requests.
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item1, "图片", Glide.with(context))).priority(Priority.IMMEDIATE)).into(_binding.imageview1);
    }
}
