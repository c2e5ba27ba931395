/*
 * Binds hot-search rows, each a HashMap, into an ItemHotSearchBinding through the BaseAdapter
 * base, which takes the binding class from onCreateView and binds each row in onBindView. The
 * "text" value fills the text view and the "heat" value fills the hot view. Every row uses view
 * type 0.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemHotSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.ScreenHelpers;

public class HotSearchAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HotSearchAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHotSearchBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemHotSearchBinding view =  (ItemHotSearchBinding) binding;
        ScreenHelpers.setItemText(item, "text", view.text);
        ScreenHelpers.setItemText(item, "heat", view.hot);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }
}
