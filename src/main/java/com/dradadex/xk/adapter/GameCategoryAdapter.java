/*
 * Category list with one selected row and optional count badges. selectedPosition holds the single
 * selection, starting at row 0, and setSelectPosition redraws only the old and new rows.
 * updateBadge writes badge_count into a row's map, and onBindView shows it as "+count" when it is
 * positive.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class GameCategoryAdapter extends BaseAdapter<HashMap<String, Object>> {

    private int selectedPosition = 0;

    @Override
    public int getItemViewType(int Position, HashMap<String, Object> Item) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> _item, int _position, int _viewType, ArrayList<HashMap<String, Object>> _list) {
        ItemCategoryBinding _binding = (ItemCategoryBinding) viewBinding;
        _binding.tvCategory.setText(String.valueOf(_item.get("name")));
        // badge_count may be absent. When present, its string form must parse as an int, or
        // parseInt throws. A count of 3 shows "+3", while zero or a negative count hides the
        // badge.
        Object badgeCount = _item.get("badge_count");
        if (badgeCount != null && Integer.parseInt(String.valueOf(_item.get("badge_count"))) > 0) {
            _binding.tvBadge.setVisibility(View.VISIBLE);
            _binding.tvBadge.setText("+" + _item.get("badge_count"));
        } else {
            _binding.tvBadge.setVisibility(View.GONE);
        }
        // The root and the text view both get the selected state, so selectors on either can
        // react.
        _binding.getRoot().setSelected(_position == selectedPosition);
        _binding.tvCategory.setSelected(_position == selectedPosition);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemCategoryBinding.class;
    }

    public GameCategoryAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectPosition(int position) {
        // Choosing the current position again does nothing; otherwise only the previous and new
        // rows are redrawn, not the whole list.
        if (selectedPosition == position) return;
        int lastPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(selectedPosition);
    }

    /**
     * Out-of-range indices are ignored. The count is stored as an Integer in the row's map and
     * read back on the next bind.
     */
    public void updateBadge(int index, int count) {
        if (index >= 0 && index < getData().size()) {
            getData().get(index).put("badge_count", count);
            notifyItemChanged(index);
        }
    }

}
