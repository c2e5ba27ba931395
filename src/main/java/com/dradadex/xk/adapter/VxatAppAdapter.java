/*
 * Binds each map to an ItemImageVxatBinding row. The "img" entry is loaded into the image at its
 * original size, and the "name" and "time" entries are parsed as HTML into the name and content
 * views. Each row reports its position as its view type.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemImageVxatBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VxatAppAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VxatAppAdapter(ArrayList<HashMap<String, Object>> d) {
        super(d);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageVxatBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemImageVxatBinding binding = (ItemImageVxatBinding) viewBinding;
        
        // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so override asks Glide for the
        // image's full dimensions instead of the view's size.
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item, "img", Glide.with(context))).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
        .into(binding.image);
        // String.valueOf turns a missing entry into the text "null". FROM_HTML_MODE_COMPACT parses
        // tags and entities, so "a &amp; <b>b</b>" shows as "a & b" with b in bold.
        binding.name.setText(HtmlCompat.fromHtml(String.valueOf(item.get("name")), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.content.setText(HtmlCompat.fromHtml(String.valueOf(item.get("time")), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

}
