/*
 * Minimal adapter that renders each list map as an ItemVideoDetailsBinding row showing only its
 * "name" entry in the text view, with no image and no click handling.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemVideoDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoDetailsAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoDetailsAdapter(ArrayList<HashMap<String, Object>> d) {
        super(d);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoDetailsBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Returning 0 for every position gives the list a single view type, so onCreateView always
        // supplies the same binding class.
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemVideoDetailsBinding binding = (ItemVideoDetailsBinding) viewBinding;
        android.support.v4.media.ScreenHelpers.setItemText(item, "name", binding.text);
    }

}
