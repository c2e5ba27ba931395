/*
 * Shows recommended apps either as list rows or as grid cells; the isLinear flag picks the layout
 * for the whole list. getItemViewType turns the flag into TYPE_LINE or TYPE_GRID, and onCreateView
 * turns that type into the matching binding class. setLinear changes the flag and refreshes the
 * list so rows are built in the other layout. onBindView fills both layouts the same way from the
 * "标题", "size", "内容" and "图片" keys.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemAppListBinding;
import com.dradadex.xk.databinding.ItemAppListGridBinding;

import java.util.ArrayList;
import java.util.HashMap;

import imagerequest.ImageRequestOptions;

import diskcache.CacheStrategyOption;

public class HomeRecommendListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Read by getItemViewType for every position. Only setLinear also calls notifyDataSetChanged,
     * so assigning the field directly does not refresh rows already shown.
     */
    boolean isLinear = true;
    private final int TYPE_LINE = 0;
    private final int TYPE_GRID = 1;

    public HomeRecommendListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // 根据 isLinear 决定布局类型
        if (isLinear) {
            // Position and item are ignored, so all rows share one type at any moment.
            return TYPE_LINE; // 线性布局
        } else {
            return TYPE_GRID; // 网格布局
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // 根据viewType返回不同的Binding类
        if (viewType == TYPE_GRID) {
            return ItemAppListGridBinding.class;
        } else {
            // 默认使用线性布局
            return ItemAppListBinding.class;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setLinear(boolean isLinear) {
        this.isLinear = isLinear;
        // Without this refresh, rows already on screen would keep the layout of the old type.
        notifyDataSetChanged(); // 切换后刷新数据
    }

    @Override
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> DATA) {
        // 这里的逻辑对所有类型都通用: both row layouts hold these views under the same ids
        ItemAppListGridBinding _binding = ItemAppListGridBinding.bind(d1.getRoot());
        android.support.v4.media.ScreenHelpers.setItemText(item1,"标题",_binding.name);
        // Size and bold style are applied on every bind, so the title looks the same in both
        // layouts whatever the layout files set.
        _binding.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        _binding.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The cast needs "size" to hold a CharSequence such as a String. A number there throws
        // ClassCastException, and a missing entry clears the text.
        _binding.size.setText((CharSequence) item1.get("size"));
        android.support.v4.media.ScreenHelpers.setItemText(item1,"内容",_binding.content);
        // The label is hidden on every row of this list.
        _binding.st.setVisibility(View.GONE);
        Glide.with(context)
                .load(item1.get("图片"))
                .apply(new ImageRequestOptions()
                        .centerCrop()
                        .fitCenter()
                        .diskCacheStrategy(CacheStrategyOption.ALL)
                        .skipMemoryCache(false)
                        .override(200, 200))
                .into(_binding.imageview1);
    }

    private <T extends ViewBinding> void bindCommon(T d1, HashMap<String, Object> item1) {
    }
}
