/*
 * Binds a list of song maps to rows inflated from ItemMusicOneBinding, handing the SONGNAME value
 * to the song view and the ARTIST value to the singer view through ScreenHelpers.setItemText; the
 * adapter keeps no state beyond the list given to BaseAdapter.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicOneAdapter extends BaseAdapter<HashMap<String, Object>>{
	
	public MusicOneAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemMusicOneBinding.class;
	}

	/**
	 * Returns the row index, so every row reports its own type value.
	 */
	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return position;
	}

	@Override
	public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> source) {
		ItemMusicOneBinding binding = (ItemMusicOneBinding) vb;
		android.support.v4.media.ScreenHelpers.setItemText(item, "SONGNAME", binding.song);
		android.support.v4.media.ScreenHelpers.setItemText(item, "ARTIST", binding.singer);
	}
}
