/*
 * Wallpaper grid adapter in which each row carries its position as its view type. Binding builds
 * the Glide request straight from the "img" string instead of going through ListHelpers.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemWallOneBinding;

import java.util.ArrayList;
import java.util.HashMap;


/**
 * Rows use ItemWallOneBinding and show only the "img" image, centre-cropped.
 */
public class WallOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WallOneAdapter(ArrayList<HashMap<String, Object>> d) {
        super(d);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallOneBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemWallOneBinding binding = (ItemWallOneBinding) viewBinding;
        // The fixed suffix is appended to the raw string, so a value "X" is requested as
        // "X&imageView2/3/h/240" and a missing entry as "null&imageView2/3/h/240". MIN_VALUE is
        // Glide's original-size marker, and the request runs at IMMEDIATE priority through
        // ViewHelpers.crossFade with 300 and true.
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
		.load(String.valueOf(item.get("img")).concat("&imageView2/3/h/240"))
		.centerCrop())
		.override(Integer.MIN_VALUE, Integer.MIN_VALUE))
		.priority(Priority.IMMEDIATE))
        .into(binding.image);
    }

}
