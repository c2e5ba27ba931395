/*
 * Binds one poster card per result map: the "title" text, a caption taken from the episode info or
 * else the rating, and the "cover" image loaded through Glide with a 300 cross-fade.
 */
package com.dradadex.xk.movie.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieItemAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieItemAdapter(ArrayList<HashMap<String, Object>> arrayList) {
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
        binding.text.setText(String.valueOf(data.get("title")));
        // Episode info wins over the rating; with no episode info, a rating of 8.5 shows as
        // "8.5分", and the caption is hidden when neither has text.
        if (!TextUtils.isEmpty(String.valueOf(data.get("episodes_info")))) {
            binding.position.setVisibility(View.VISIBLE);
            binding.position.setText(String.valueOf(data.get("episodes_info")));
        } else if (!TextUtils.isEmpty(String.valueOf(data.get("rate")))) {
            binding.position.setVisibility(View.VISIBLE);
            binding.position.setText(data.get("rate") + "分");
        } else {
            binding.position.setVisibility(View.GONE);
        }
        // Integer.MIN_VALUE：按原始尺寸加载
        android.support.v4.media.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) ((RequestBuilder) androidx.collection.ListHelpers.loadItemPicture(data,
                        "cover", Glide.with(context)))
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieOneBinding.class;
    }

}
