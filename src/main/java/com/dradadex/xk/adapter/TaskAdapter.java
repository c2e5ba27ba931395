/*
 * Binds task maps to ItemTaskBinding rows: a Glide image from the 图片 key, and two texts from the
 * 标题 and 内容 keys passed to ScreenHelpers.setItemText.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.ViewHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemTaskBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskAdapter extends BaseAdapter<HashMap<String, Object>> {
    
	public TaskAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);
	}
	
	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemTaskBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return position;
	}

	@SuppressLint("CheckResult")
	@Override
	public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> source) {
		ItemTaskBinding binding = (ItemTaskBinding) vb;
		// String.valueOf turns a missing 图片 value into the text null, which Glide then receives as
		// the address; asDrawable fixes the result type, and dontAnimate drops Glide's default
		// transition.
		ViewHelpers.crossFade(300, true, Glide.with(context).asDrawable().load(String.valueOf(item.get("图片"))).dontAnimate()
			.priority(Priority.IMMEDIATE)).into(binding.image);
		android.support.v4.media.ScreenHelpers.setItemText(item, "标题", binding.name);
		android.support.v4.media.ScreenHelpers.setItemText(item, "内容", binding.content);
	}
}
