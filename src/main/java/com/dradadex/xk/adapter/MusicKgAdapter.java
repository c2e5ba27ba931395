/*
 * Shows a numbered list of songs from HashMap rows with "title" and "singer" keys, and tracks one
 * selected index. setSelection refreshes only the old and new rows, but onBindView applies the
 * same colors to every row. The selection is therefore kept for callers through getSelection and
 * is not drawn differently.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.ScreenHelpers;

public class MusicKgAdapter extends BaseAdapter<HashMap<String, Object>> {
    // 记录当前选中的索引，-1 表示没有选中任何项
    private int selected = -1;
    private OnMoreClickListener onMoreClickListener;

    public MusicKgAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMusicBangListBinding view = (ItemMusicBangListBinding) binding;
        ScreenHelpers.setItemText(item, "title", view.name);
        ScreenHelpers.setItemText(item, "singer", view.content);
        // The rank shown is one-based: position 0 shows "1", and position 9 shows "10".
        view.text.setText(String.valueOf(position + 1));

        // 保持默认颜色，不根据选中状态改变颜色
        view.name.setTextColor(ContextCompat.getColor(context, R.color.color_onBackground));
        // Both colors are set on every bind, so a recycled row never carries over earlier text
        // colors.
        view.content.setTextColor(ContextCompat.getColor(context, R.color.gray));

    }

    /**
     * 设置选中的位置并自动更新视图
     *
     * @param position 要选中的位置
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // 如果位置有变化
        if (selected != position) {
            // 更新前一个选中项的显示
            notifyItemChanged(selected);
            // 设置新的选中位置
            selected = position;
            // 更新新的选中项显示
            notifyItemChanged(selected);
        }
    }

    /**
     * 获取当前选中的位置
     *
     * @return 当前选中的索引，-1表示未选中
     */
    public int getSelection() {
        return selected;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    public interface OnMoreClickListener {

    }

}
