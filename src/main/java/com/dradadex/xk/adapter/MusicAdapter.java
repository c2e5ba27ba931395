/*
 * Shows song rows, filling the song view from "SONGNAME" and the singer view from "ARTIST" in each
 * HashMap. Rows use ItemMusicBinding through BaseAdapter with a single view type 0. The keys are
 * upper case and must match exactly, since HashMap lookups are case-sensitive.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicBinding;

import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.ScreenHelpers;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMusicBinding view = (ItemMusicBinding) binding;
        ScreenHelpers.setItemText(item, "SONGNAME", view.song);
        ScreenHelpers.setItemText(item, "ARTIST", view.singer);
    }


}
