/*
 * Binds chart tiles for the header's inner list: each tile shows the map's name as its title. Its
 * picture comes from the pic2 key through ListHelpers and Glide at original size and immediate
 * priority, wrapped in crossFade(300, true).
 */
package com.dradadex.xk.music.adapter;

import android.support.v4.media.ScreenHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemPlayListTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicPlayListTwoAdapter extends BaseAdapter<HashMap<String, Object>>{
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {

            return ItemPlayListTwoBinding.class;
    }

    /**
     * Each position is its own type, but onCreateView ignores the type, so every tile uses
     * ItemPlayListTwoBinding.
     */
    @Override
    public int getItemViewType(int pos, HashMap<String, Object> item) {
        return pos;
    }

    @Override
    public void onBindView(ViewBinding b, HashMap<String, Object> item, int pos, int type, ArrayList<HashMap<String, java.lang.Object>> allData) {
            var binding = (ItemPlayListTwoBinding) b;
            ScreenHelpers.setItemText(item,"name",binding.title);
            android.support.v4.media.ViewHelpers.crossFade(
                            300,
                            true,
                            (RequestBuilder)((RequestBuilder) ((RequestBuilder) androidx.collection.ListHelpers.loadItemPicture(item, "pic2", com.bumptech.glide.Glide.with(context)))
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                                    .priority(Priority.IMMEDIATE))
                    .into(binding.image);
    }

    public MusicPlayListTwoAdapter(ArrayList<HashMap<String, java.lang.Object>> data) {
        super(data);
    }
}
