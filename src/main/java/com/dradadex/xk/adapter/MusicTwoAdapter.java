/*
 * Binds maps to ItemMusicTwoBinding rows: the name text, the artist list rendered as one bracketed
 * string, and a picture from the pic_url key loaded through Glide at immediate priority.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicTwoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import gson.Gson;
import reflect.TypeToken;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>>{
	
	public MusicTwoAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);
	}
	
	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemMusicTwoBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return position;
	}

	@Override
	public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> source) {
		ItemMusicTwoBinding binding = (ItemMusicTwoBinding) vb;
		binding.name.setText(String.valueOf(item.get("name")));
		// Round-trips the artist value through Gson so it comes back as an ArrayList of strings;
		// the value must serialise to a JSON array of strings.
		ArrayList<String> list = new Gson().fromJson(new Gson().toJson(item.get("artist")), new TypeToken<ArrayList<String>>() {}.getType());
		// Arrays.toString adds brackets and commas, so artists A and B show as [A, B].
		binding.content.setText(Arrays.toString(list.toArray(new String[0])));
		// Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the picture is requested at
		// its full source size.
		android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ListHelpers.loadItemPicture(item, "pic_url", Glide.with(context))
			.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
			.priority(Priority.IMMEDIATE)).into(binding.image);
	}
}
