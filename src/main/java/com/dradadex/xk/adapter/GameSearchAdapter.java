/*
 * Binds search results to the game item layout, with one view type for all rows. Each row's text
 * comes from the "标题" key. Its picture comes from "图片": ListHelpers.loadItemPicture builds a Glide
 * request for it, the request is raised to Priority.IMMEDIATE, and then it is passed through
 * ViewHelpers.crossFade.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemGameBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class GameSearchAdapter extends BaseAdapter<HashMap<String, Object>> {
    public GameSearchAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // The switch has only a default path, so any viewType yields the same binding class.
        switch (viewType) {
            case 0:
            default:
                return ItemGameBinding.class;
        }
    }

    @Override
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> DATA) {
        final ItemGameBinding _binding = (ItemGameBinding) d1;
        android.support.v4.media.ScreenHelpers.setItemText(item1, "标题", _binding.txt1);
        // The raw RequestBuilder casts let the chain call priority on the helper's result.
        // IMMEDIATE is Glide's highest request priority.
        android.support.v4.media.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item1, "图片", Glide.with(context)))
                        .priority(Priority.IMMEDIATE))
                .into(_binding.tp1);
    }
}
