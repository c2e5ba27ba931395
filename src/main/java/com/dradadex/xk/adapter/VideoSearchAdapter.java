/*
 * Binds each search result map to an ItemVideoSearchBinding row with one picture and three lines
 * of text. The "img" entry feeds a Glide request into imageview1, while "name", "name1" and
 * "name2" go straight to textview1, textview2 and textview3.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemVideoSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoSearchAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoSearchAdapter(ArrayList<HashMap<String, Object>> d) {
        super(d);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSearchBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemVideoSearchBinding binding = (ItemVideoSearchBinding) viewBinding;
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item, "img", Glide.with(context))).priority(Priority.IMMEDIATE))
        .into(binding.imageview1);
        // Unlike the ScreenHelpers path used elsewhere, these casts require each value to be a
        // CharSequence such as a String, and any other type throws ClassCastException. A missing
        // key yields null, which a TextView shows as empty text.
        binding.textview1.setText((CharSequence) item.get("name"));
        binding.textview2.setText((CharSequence) item.get("name1"));
        binding.textview3.setText((CharSequence) item.get("name2"));
    }

}
