/*
 * Binds each map to an ItemWallpaperOneBinding row that pairs the "name" text with a "cover" image
 * loaded through ListHelpers and Glide. All rows report view type 0, so one layout serves the
 * whole list.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemWallpaperOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class WallpaperOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WallpaperOneAdapter(ArrayList<HashMap<String, Object>> d) {
        super(d);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperOneBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemWallpaperOneBinding binding = (ItemWallpaperOneBinding) viewBinding;
        android.support.v4.media.ScreenHelpers.setItemText(item, "name", binding.text);
        // The image key here is "cover" rather than the "img" that WallpaperTwoAdapter reads, so
        // the two adapters expect maps of different shapes. The request gets IMMEDIATE priority
        // and passes through ViewHelpers.crossFade with 300 and true.
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item, "cover", Glide.with(context))).priority(Priority.IMMEDIATE))
        .into(binding.image);
    }

}
