/*
 * Binds tool entries to ItemHomeOneToolBinding rows with a title, a description, a ready-made icon
 * drawable, and a two-colour diagonal gradient background built from the musicBack value.
 */
package com.dradadex.xk.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemHomeOneToolBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Tool2Adapter extends BaseAdapter<HashMap<String, Object>> {
    
	public Tool2Adapter(ArrayList<HashMap<String, Object>> data) {
		// Assigns the inherited data field directly instead of calling super(data), so
		// BaseAdapter's no-argument constructor runs first.
		this.data = data;
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemHomeOneToolBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return position;
	}

	@Override
	public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> source) {
		ItemHomeOneToolBinding binding = (ItemHomeOneToolBinding) vb;
		android.support.v4.media.ScreenHelpers.setItemText(item, "title", binding.name);
		android.support.v4.media.ScreenHelpers.setItemText(item, "content", binding.content);
		// The icon entry must already be a Drawable, or the cast throws ClassCastException.
		binding.icon.setImageDrawable((Drawable) item.get("icon"));
		// musicBack holds two colour strings joined by a comma, such as #FF0000,#0000FF, which
		// runs red at the top-left to blue at the bottom-right. Fewer than two parts, or a colour
		// Color.parseColor cannot read, throws.
		binding.musicBack.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{
			Color.parseColor(String.valueOf(item.get("musicBack")).split(",")[0]),
			Color.parseColor(String.valueOf(item.get("musicBack")).split(",")[1])
		}));
	}
}
