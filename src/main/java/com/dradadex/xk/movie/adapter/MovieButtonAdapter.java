/*
 * Adapts the list of source-name maps into card buttons, each showing its "name" entry centered,
 * with at most one card drawn in the secondary container color as the current selection. The
 * selection lives only in this adapter, and setSelection redraws just the old and the new row.
 */
package com.dradadex.xk.movie.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.ScreenHelpers;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMovieButtonFlBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;

import theme.ThemeColors;

public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * -1 means no row is selected yet.
     */
    private int selected = -1;

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding v, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> applyData) {
        ItemMovieButtonFlBinding binding = ((ItemMovieButtonFlBinding) v);

        ScreenHelpers.setItemText(data, "name", binding.text);
        binding.text.setGravity(Gravity.CENTER);

        AppUtils.setCardCorners(context, binding.getRoot(), 0, 22, 0, 22);

        // The selected row takes the theme's secondary container color and every other row the
        // plain background; each attribute is passed together with a color resource of the same
        // role.
        binding.getRoot().setCardBackgroundColor(
                ThemeColors.getStateColor(context,
                                selected == position ? R.attr.colorSecondaryContainer : android.R.attr.colorBackground,
                                selected == position ? R.color.md_theme_secondaryContainer : R.color.md_theme_background)
        );
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieButtonFlBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Only the two affected rows are rebound: moving from 0 to 2 refreshes row 0, now plain,
        // and row 2, now highlighted; selecting the current row again does nothing.
        if (selected != position) {
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(position);
        }
    }

}
