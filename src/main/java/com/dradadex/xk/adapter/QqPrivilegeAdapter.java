/*
 * Binds privilege maps to ItemQqPrivilegeBinding rows: a title from name, a subtitle built from
 * ExpireTime, and two Glide images, smallIcon for the icon view and levelIcon for the level view.
 * All rows share view type 0.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemQqPrivilegeBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class QqPrivilegeAdapter extends BaseAdapter<HashMap<String, Object>>{

	public QqPrivilegeAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);
	}
	
	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemQqPrivilegeBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return 0;
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> source) {
		ItemQqPrivilegeBinding binding = (ItemQqPrivilegeBinding) vb;
		android.support.v4.media.ScreenHelpers.setItemText(item, "name", binding.title);
		// String concatenation turns a missing ExpireTime into the text null after the label
		// instead of throwing.
		binding.subtitle.setText("到期时间：" + item.get("ExpireTime"));
		// Both images use the same key-driven loader, fade and priority; only the map key and the
		// target view differ.
		android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ListHelpers.loadItemPicture(item, "smallIcon", Glide.with(context))
			.priority(Priority.IMMEDIATE)).into(binding.icon);
		android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ListHelpers.loadItemPicture(item, "levelIcon", Glide.with(context))
			.priority(Priority.IMMEDIATE)).into(binding.level);
	}
}
