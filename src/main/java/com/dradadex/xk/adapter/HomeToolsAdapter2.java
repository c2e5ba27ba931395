/*
 * Binds tool rows that pair text with a picture. ScreenHelpers.setItemText writes "标题" into the
 * title view and "内容" into the content view. "图片" goes into the image view through
 * ListHelpers.loadItemPicture, IMMEDIATE priority and ViewHelpers.crossFade.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemHomeTools2Binding;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeToolsAdapter2 extends BaseAdapter<HashMap<String, Object>> {
    public HomeToolsAdapter2(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // The switch ignores viewType; every value ends in the default case.
        switch (viewType) {
            case 0:
            default:
                return ItemHomeTools2Binding.class;
        }
    }

    @Override
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> DATA) {
        final ItemHomeTools2Binding _binding = (ItemHomeTools2Binding) d1;
        android.support.v4.media.ScreenHelpers.setItemText(item1, "标题", _binding.title);
        android.support.v4.media.ScreenHelpers.setItemText(item1, "内容", _binding.content);
        // The raw casts let priority be called on the helper's result before it goes through
        // crossFade.
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item1, "图片", Glide.with(context))).priority(Priority.IMMEDIATE)).into(_binding.imageview1);
    }
}
