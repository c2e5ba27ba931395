/*
 * Shows media entries as rows with their url as the name, a formatted size and a preview. Images
 * load straight through Glide. For videos, loadVideoThumbnail extracts a frame on a background
 * thread and showThumbnail sets it back on the UI thread. The text of the type entry decides which
 * path runs.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemShortVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import app.download.AppUtils;

public class ShortVideoAdapter extends BaseAdapter<HashMap<String, Object>>{
	
	public ShortVideoAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);
	}
	
	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemShortVideoBinding.class;
	}
	
	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return position;
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> source){
		ItemShortVideoBinding binding = (ItemShortVideoBinding) vb;
		android.support.v4.media.ScreenHelpers.setItemText(item, "url", binding.name);
		// A missing size reads as the string null, which the replace turns into 0; a value such as
		// 1536.0 rounds to 1536 before formatting.
		binding.size.setText(AppUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get("size")).replace("null", "0")))));
		// The two checks are independent; if the type contains neither word, the label, play card
		// and image keep whatever they showed before.
		if (String.valueOf(item.get("type")).contains("image")) {
			binding.content.setText("图片");
			binding.playCard.setVisibility(View.INVISIBLE);
			android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ListHelpers.loadItemPicture(item, "url", Glide.with(context))
				.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
				.priority(Priority.IMMEDIATE)).into(binding.image);
		}
		if (String.valueOf(item.get("type")).contains("video")) {
			binding.content.setText("视频");
			binding.playCard.setVisibility(View.VISIBLE);
			// Each bind creates a new cached thread pool for one thumbnail task.
			Executors.newCachedThreadPool().execute(() -> loadVideoThumbnail(item, binding));
		}
	}
	
	/**
	 * Runs on a worker thread. Only showThumbnail touches the view.
	 */
	private void loadVideoThumbnail(HashMap<String, Object> item, ItemShortVideoBinding binding) {
		// The adapter's context must be an Activity for the hand-off back to the UI thread.
		Bitmap bitmap = AppUtils.extractVideoFrame(String.valueOf(item.get("url")));
		((Activity) context).runOnUiThread(() -> showThumbnail(binding, bitmap));
	}
	
	public static void showThumbnail(ItemShortVideoBinding binding, Bitmap bitmap) {
		binding.image.setImageBitmap(bitmap);
	}
}
