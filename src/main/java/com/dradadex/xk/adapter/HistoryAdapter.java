/*
 * Binds history rows. Each row gets a picture that ListHelpers.loadItemPicture builds from "img",
 * raised to IMMEDIATE priority and passed through ViewHelpers.crossFade. ScreenHelpers.setItemText
 * then writes the "time" and "name" entries into their text views. One view type covers all rows.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HistoryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Any viewType, including an unexpected one, falls to the default case and gets the
        // history layout.
        switch (viewType) {
            case 0:
            default:
                return ItemHistoryBinding.class;
        }
    }

    @Override
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> DATA) {
        final ItemHistoryBinding _binding = (ItemHistoryBinding) d1;
        // The raw casts are what let priority be called on the helper's result before it goes
        // through crossFade.
        android.support.v4.media.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item1, "img", Glide.with(context)))
                        .priority(Priority.IMMEDIATE))
                .into(_binding.image);
        android.support.v4.media.ScreenHelpers.setItemText(item1, "time", _binding.time);
        android.support.v4.media.ScreenHelpers.setItemText(item1, "name", _binding.name);
    }
}
