/*
 * Lists image entries, each shown with a Glide preview of its link, the link as text, a fixed "图片"
 * label and a formatted size. The values come from HashMap rows keyed "链接" and "大小".
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.ViewHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemImageSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;

import android.support.v4.media.ScreenHelpers;

public class ImageSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ImageSniffAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageSniffBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The position itself is returned as the view type, so no two rows share a type.
        return position;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemImageSniffBinding view = (ItemImageSniffBinding) binding;
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is requested at its full source
        // size instead of the view's size.
        ViewHelpers.crossFade(300, true, Glide.with(context).asDrawable().load(String.valueOf(item.get("链接"))).dontAnimate().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(view.image);
        ScreenHelpers.setItemText(item, "链接", view.name);
        view.content.setText("图片");
        // A missing size reads as "null", which becomes "0" and formats a size of 0. A value of
        // "1536.6" rounds to 1537 before formatting, and any other non-numeric text throws
        // NumberFormatException.
        view.size.setText(AppUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get("大小")).replace("null", "0")))));
    }


}
