/*
 * Binds rows the same way as WallOneAdapter but with ItemWallTwoBinding. Each row's "img" string
 * gets a fixed suffix, is centre-cropped and is loaded into image at original size and IMMEDIATE
 * priority. Each row reports its position as its view type.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemWallTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;


public class WallTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WallTwoAdapter(ArrayList<HashMap<String, Object>> d) {
        super(d);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallTwoBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemWallTwoBinding binding = (ItemWallTwoBinding) viewBinding;
        // String.valueOf turns a missing "img" into "null", so the requested string then becomes
        // "null&imageView2/3/h/240".
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
		.load(String.valueOf(item.get("img")).concat("&imageView2/3/h/240"))
		.centerCrop())
		.override(Integer.MIN_VALUE, Integer.MIN_VALUE))
		.priority(Priority.IMMEDIATE))
        .into(binding.image);
    }

}
