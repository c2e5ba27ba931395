/*
 * Binds playlist rows with no header. Each row shows the map's name, its listencnt formatted by
 * CountFormatter, and a picture from the img key. The picture loads at original size with
 * immediate priority inside a crossFade(300, true) wrap, matching the non-header rows of
 * MusicPlayListAdapter.
 */
package com.dradadex.xk.music.adapter;

import android.support.v4.media.ScreenHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicSonglistBinding;

import java.util.ArrayList;
import java.util.HashMap;

import format.CountFormatter;

public class PlayListAdapter extends BaseAdapter<HashMap<String, Object>>{
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMusicSonglistBinding.class;
    }

    /**
     * Per-position types do not change the layout, since onCreateView always returns
     * ItemMusicSonglistBinding.
     */
    @Override
    public int getItemViewType(int pos, HashMap<String, Object> item) {
        return pos;
    }

    @Override
    public void onBindView(ViewBinding b, HashMap<String, Object> item, int pos, int type, ArrayList<HashMap<String, java.lang.Object>> allData) {
            var binding = (ItemMusicSonglistBinding) b;
            ScreenHelpers.setItemText(item,"name",binding.name);
            // listencnt must parse as an int; a missing or non-numeric value throws
            // NumberFormatException during bind.
            binding.listencnt.setText(CountFormatter.formatCount(Integer.parseInt(String.valueOf(item.get("listencnt"))),false));
            android.support.v4.media.ViewHelpers.crossFade(
                            300,
                            true,
                            (RequestBuilder)((RequestBuilder) ((RequestBuilder) androidx.collection.ListHelpers.loadItemPicture(item, "img", com.bumptech.glide.Glide.with(context)))
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                                    .priority(Priority.IMMEDIATE))
                    .into(binding.image);
    }

    public PlayListAdapter(ArrayList<HashMap<String, java.lang.Object>> data) {
        super(data);
    }
}
