/*
 * Binds app rows. Each row gets a logo from "applogo", loaded at its source size with IMMEDIATE
 * priority, and the "apptitle" entry as its name. A content line joins "categoryname" and
 * "appsize" with an MB suffix.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.collection.ListHelpers;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemImageVxatBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HlxAppAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HlxAppAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // 返回一个表示视图类型的整数
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            default:
                return ItemImageVxatBinding.class;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> DATA) {
        final ItemImageVxatBinding _binding = (ItemImageVxatBinding) d1;
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL. Passing it to override asks for the
        // image at its source dimensions rather than the view's size.
        android.support.v4.media.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ListHelpers.loadItemPicture(item1, "applogo", Glide.with(context)))
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .priority(Priority.IMMEDIATE))
                .into(_binding.image);
        android.support.v4.media.ScreenHelpers.setItemText(item1, "apptitle", _binding.name);
        // Plain string concatenation: categoryname "Tools" and appsize 12 give "Tools   12MB". A
        // missing key shows as "null".
        _binding.content.setText(item1.get("categoryname") + "   " + item1.get("appsize") + "MB");
    }
}
