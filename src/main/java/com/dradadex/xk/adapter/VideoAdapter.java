/*
 * Binds each map in the list to an ItemVideoBinding row. The "title" entry goes to txt1 through
 * ScreenHelpers.setItemText, and the "img" entry is loaded into tp1 through Glide. All rows report
 * view type 0.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoAdapter(ArrayList<HashMap<String, Object>> d) {
        super(d);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemVideoBinding binding = (ItemVideoBinding) viewBinding;
        android.support.v4.media.ScreenHelpers.setItemText(item, "title", binding.txt1);
        // ListHelpers.loadItemPicture builds a request from the "img" key on Glide.with(context),
        // so the request follows the adapter's context. The request is given IMMEDIATE priority
        // and passed to ViewHelpers.crossFade with 300 and true, and the builder that call returns
        // is the one loaded into tp1.
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item, "img", Glide.with(context))).priority(Priority.IMMEDIATE))
        .into(binding.tp1);
    }

}
