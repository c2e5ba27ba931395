/*
 * Shows entries with a title and a picture from HashMap rows keyed "标题" and "图片". Rows are
 * inflated as ItemInformBinding through the BaseAdapter base with a single view type 0.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemInformBinding;

import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.ScreenHelpers;

public class InformListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public InformListAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemInformBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemInformBinding view = (ItemInformBinding) binding;
        ScreenHelpers.setItemText(item, "标题", view.name);
        // ListHelpers.loadItemPicture receives the row, the "图片" key and the Glide manager and
        // returns a RequestBuilder. That request is raised to immediate priority and passed
        // through ViewHelpers.crossFade before being loaded into the image view.
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item, "图片", Glide.with(context))).priority(Priority.IMMEDIATE)).into(view.image);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }
}
