/*
 * Binds each map in the list to a single button row, passing the map, the key "name" and the row's
 * text view to ScreenHelpers.setItemText.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AbbreviationAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AbbreviationAdapter(ArrayList<HashMap<String, Object>> arr) {
            super(arr);
        }

        @Override
        public int getItemViewType(int position, HashMap<String, Object> item) {
            // All rows share view type 0, so one ItemButtonBinding layout is inflated and recycled
            // for the whole list.
            return 0;
        }

        @Override
        public void onBindView(ViewBinding binding, HashMap<String, Object> item, int pos, int viewType, ArrayList<HashMap<String, Object>> mData) {
            ItemButtonBinding b = (ItemButtonBinding) binding;
            android.support.v4.media.ScreenHelpers.setItemText(item, "name", b.text);
        }

        @Override
        public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
            // The base adapter receives the binding class, not an instance, and it must match the
            // cast in onBindView.
            return ItemButtonBinding.class;
        }
}
