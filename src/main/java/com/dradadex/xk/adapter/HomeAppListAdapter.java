/*
 * Binds home-screen app rows. Each row gets the "name_all" entry as its name and a "上新" label in
 * the primary color. Its icon is loaded with Glide: the "ico" file name is appended to a fixed
 * image path, with disk caching and a 200 by 200 override. One view type covers all rows.
 */
package com.dradadex.xk.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemHomeAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import imagerequest.ImageRequestOptions;

import diskcache.CacheStrategyOption;

public class HomeAppListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HomeAppListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            default:
                return ItemHomeAppListBinding.class;
        }
    }

    @Override
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> DATA) {
        final ItemHomeAppListBinding _binding = (ItemHomeAppListBinding) d1;
        // A missing name_all shows as "null" because of String.valueOf.
        _binding.name.setText(String.valueOf(item1.get("name_all")));
        // The label is made visible on every bind, so it appears on each row regardless of the
        // item.
        _binding.st.setVisibility(View.VISIBLE);
        _binding.st.setText("上新");
        _binding.st.setTextColor(ContextCompat.getColor(context,R.color.color_primary));
        // The "ico" value is appended as is. A missing entry yields a path ending in "null".
        Glide.with(context).load("https://image.woozooo.com/image/ico/" + item1.get("ico"))
                .apply(new ImageRequestOptions()
                        .centerCrop()
                        .fitCenter()
                        .diskCacheStrategy(CacheStrategyOption.ALL)
                        .skipMemoryCache(false)
                        .override(200, 200))
                .into(_binding.imageview1);
    }
}
