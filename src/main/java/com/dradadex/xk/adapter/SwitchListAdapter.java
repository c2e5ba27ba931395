/*
 * Lists options as cards with a name and an info line, and highlights one selected index by
 * swapping the theme's secondary and on-background colours between the card background and the
 * text. setSelection stores the index and redraws every row, and onBindView compares each position
 * against it.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemSwitchListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>>{

	/**
	 * Starts at 0, so the first row is highlighted before any selection is made.
	 */
	private int selected = 0;
	
	public SwitchListAdapter(ArrayList<HashMap<String, Object>> data){
		super(data);
	}
	
	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemSwitchListBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> source) {
		ItemSwitchListBinding binding = (ItemSwitchListBinding) vb;
		android.support.v4.media.ScreenHelpers.setItemText(item, "name", binding.name);
		binding.content.setText(String.valueOf(item.get("info")));
		// Each colour comes from ThemeColors, which takes a theme attribute and a colour resource
		// as its two inputs.
		int secondary = ThemeColors.resolveColor(context, R.attr.colorSecondary, R.color.color_secondary);
		int onBackground = ThemeColors.resolveColor(context, R.attr.colorOnBackground, R.color.color_onBackground);
		boolean isSelected = position == selected;
		binding.getRoot().setCardBackgroundColor(isSelected ? onBackground : secondary);
		binding.name.setTextColor(isSelected ? secondary : onBackground);
		binding.content.setTextColor(isSelected ? secondary : onBackground);
	}
	
	@SuppressLint("NotifyDataSetChanged")
	public void setSelection(int position){
		this.selected = position;
		notifyDataSetChanged();
	}
}
