/*
 * Binds one card per source search result map into the same item layout as MovieItemAdapter:
 * "vod_name" becomes the title, "vod_remarks" the caption, and "vod_pic" the poster. The image
 * goes through the same Glide chain: a 300 cross-fade, original size and IMMEDIATE priority.
 */
package com.dradadex.xk.movie.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.ScreenHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieOneAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(ViewBinding v, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> applyData) {
        ItemMovieOneBinding binding = ((ItemMovieOneBinding) v);
        // Unlike MovieItemAdapter, the caption is always set straight from "vod_remarks", with no
        // fallback and no hiding of the caption view.
        ScreenHelpers.setItemText(data, "vod_name", binding.text);
        ScreenHelpers.setItemText(data, "vod_remarks", binding.position);
        // Integer.MIN_VALUE：按原始尺寸加载
        android.support.v4.media.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) ((RequestBuilder) androidx.collection.ListHelpers.loadItemPicture(data,
                        "vod_pic", Glide.with(context)))
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieOneBinding.class;
    }

}
