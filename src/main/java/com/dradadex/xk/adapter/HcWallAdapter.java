/*
 * Shows one image per row. Each row's "img" value is loaded with Glide, with Glide's own animation
 * turned off and IMMEDIATE priority. The request is then passed through ViewHelpers.crossFade into
 * the row's image view.
 */
package com.dradadex.xk.adapter;

import android.support.v4.media.ViewHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HcWallAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HcWallAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // 返回一个表示视图类型的整数
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            default:
                return ItemImageBinding.class;
        }
    }

    @Override
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> DATA) {
        final ItemImageBinding _binding = (ItemImageBinding) d1;
        // The map value goes to Glide as a raw object, so its runtime type decides how Glide reads
        // it.
        ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) Glide.with(context).load(item1.get("img")).dontAnimate()).priority(Priority.IMMEDIATE)).into(_binding.image);
    }
}
