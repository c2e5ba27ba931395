/*
 * Shows rows as button items, each labelled with the "name" value of its HashMap, inflating
 * ItemButtonBinding through the BaseAdapter base. Every row uses view type 0, and no click
 * handling is set here.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.ScreenHelpers;

public class IptvAdapter extends BaseAdapter<HashMap<String, Object>> {

    public IptvAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemButtonBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemButtonBinding view = (ItemButtonBinding) binding;
        ScreenHelpers.setItemText(item, "name", view.text);
    }


}
