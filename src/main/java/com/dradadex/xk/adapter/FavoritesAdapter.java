/*
 * Binds favourited app entries, each a map of loose fields, to single-layout list rows showing
 * name, size, time and an icon.
 */
package com.dradadex.xk.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemLoveAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import imageoptions.ImageRequestOptions;

import imagecache.CacheStrategyOption;

public class FavoritesAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public int getItemViewType(int Position, HashMap<String, Object> Item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> _item, int _position, int _viewType, ArrayList<HashMap<String, Object>> _list) {
        ItemLoveAppListBinding _binding = (ItemLoveAppListBinding) viewBinding;
        // The keys name_all, size and time fill the name, size and content views through
        // setItemText.
        android.support.v4.media.ScreenHelpers.setItemText(_item, "name_all", _binding.name);
        android.support.v4.media.ScreenHelpers.setItemText(_item, "size", _binding.size);
        android.support.v4.media.ScreenHelpers.setItemText(_item, "time", _binding.content);
        // The 上新 (new) label gets its text and colour, but the view stays GONE, so it never
        // appears in these rows.
        _binding.st.setVisibility(View.GONE);
        _binding.st.setLabel("上新");
        _binding.st.setLabelColor(ContextCompat.getColor(context, R.color.color_primary));
        // The ico value goes to Glide as is. It is loaded at 200×200, center-cropped and shown
        // without animation, with all disk caching and the memory cache enabled.
        Glide.with(context).load(_item.get("ico")).apply(new ImageRequestOptions().centerCrop().dontAnimate().diskCacheStrategy(CacheStrategyOption.ALL).skipMemoryCache(false).override(200, 200)).into(_binding.imageview1);


    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemLoveAppListBinding.class;
    }

    public FavoritesAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }
}
