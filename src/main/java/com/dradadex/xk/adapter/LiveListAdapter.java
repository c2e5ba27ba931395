/*
 * Shows list entries from HashMap rows, where "title" fills the text view and the picture under
 * "img" is loaded into the image view. Rows use ItemLiveListBinding through the BaseAdapter base
 * with a single view type 0.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemLiveListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.ScreenHelpers;

public class LiveListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public LiveListAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemLiveListBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemLiveListBinding view = (ItemLiveListBinding) binding;
        ScreenHelpers.setItemText(item, "title", view.text);
        // The RequestBuilder from ListHelpers.loadItemPicture, built from the row's "img" value
        // and the Glide manager, is raised to immediate priority and passed through
        // ViewHelpers.crossFade before loading into the image view.
        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item, "img", Glide.with(context))).priority(Priority.IMMEDIATE)).into(view.image);
    }


}
