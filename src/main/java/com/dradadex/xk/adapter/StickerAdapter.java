/*
 * Displays sticker images in ItemImageBinding rows, building each image address from a fixed host
 * prefix plus the item's path, and sizing the request from the item's width and height.
 */
package com.dradadex.xk.adapter;

import android.support.v4.media.ViewHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerAdapter extends BaseAdapter<HashMap<String, Object>>{

	public StickerAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);	
	}
	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemImageBinding.class;
	}
	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return position;
	}
	@Override
	public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> source) {
		ItemImageBinding binding = (ItemImageBinding) vb;
		// Width and height must be numeric; each is parsed as a double and rounded, so 120.6
		// requests 121 pixels. dontAnimate turns off Glide's own transition for this request.
		ViewHelpers.crossFade(300, true, Glide.with(context).load("https://image.dbbqb.com/" + item.get("path")).dontAnimate()
				.override((int) Math.round(Double.parseDouble(String.valueOf(item.get("width")))),
					  (int) Math.round(Double.parseDouble(String.valueOf(item.get("height")))))
				.priority(Priority.IMMEDIATE)).into(binding.image);
	}
}
