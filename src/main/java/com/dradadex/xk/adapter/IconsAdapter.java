/*
 * Shows a list of icon entries with their names and highlights the entry at the position given to
 * the constructor. The highlight is decided only in onBindView, by comparing each bound position
 * with currentPosition. Nothing in this class changes that value after construction.
 */
package com.dradadex.xk.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemIconListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IconsAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Index of the highlighted entry; a value outside 0..size-1, such as -1, leaves every row in
     * the plain style.
     */
    private int currentPosition;

    public IconsAdapter(ArrayList<HashMap<String, Object>> items, int currentPosition) {
        super(items);
        this.currentPosition = currentPosition;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIconListBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemIconListBinding view = (ItemIconListBinding) binding;
        // A missing "name" shows as the text "null".
        view.name.setText(String.valueOf(item.get("name")));
        // Only an Integer value is treated as a drawable resource id; for any other value,
        // including a missing key, the image view is left as it was.
        if (item.get("icon") instanceof Integer) {
            view.imageview1.setImageResource((int) item.get("icon"));
        }
        // The selected row gets a red 6 px stroke and a red name; other rows get a light gray 2 px
        // stroke and black text, so a recycled view always receives one of the two styles.
        if (position == currentPosition) {
            view.iconCard.setStrokeColor(Color.RED);
            view.iconCard.setStrokeWidth(6);
            view.name.setTextColor(Color.RED);
        } else {
            view.iconCard.setStrokeColor(Color.parseColor("#E0E0E0"));
            view.iconCard.setStrokeWidth(2);
            view.name.setTextColor(Color.BLACK);
        }
    }

}
