/*
 * Binds app entries, each a map of keys to values, into the app-list row layout, using one view
 * type for every row. onBindView branches on the item's "is_ad" flag. Ad rows hide the free and
 * size views, show a red "置顶" label and a red "查看" button, and take their content from
 * "description". Other rows show those views, reset the button, take content from "release_date",
 * and show the label only when isTodayApp matches. Both kinds then get name, size and an icon
 * loaded with Glide.
 */
package com.dradadex.xk.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemAppListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import imagerequest.ImageRequestOptions;

import diskcache.CacheStrategyOption;

public class GameListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public GameListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> listData) {
        final ItemAppListBinding _binding = (ItemAppListBinding) d1;

        // 检查是否为广告项
        boolean isAd = item1.containsKey("is_ad") && (Boolean) item1.get("is_ad");

        if (isAd) {
            // 广告项特殊处理
            _binding.free.setVisibility(View.GONE); // 隐藏免费标识
            _binding.size.setVisibility(View.GONE); // 隐藏文件大小

            _binding.st.setVisibility(View.VISIBLE); // 显示标签
            _binding.st.setText("置顶");
            _binding.st.setTextColor(ContextCompat.getColor(context, R.color.red));

            android.support.v4.media.ScreenHelpers.setItemText(item1, "description", _binding.content);
            _binding.materialbutton1.setText("查看");
            _binding.materialbutton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
        } else {
            // 普通项逻辑
            _binding.free.setVisibility(View.VISIBLE);
            _binding.size.setVisibility(View.VISIBLE);
            _binding.materialbutton1.setText(null);
            _binding.materialbutton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_primary)));
            if (isTodayApp(item1)) {
                _binding.st.setVisibility(View.VISIBLE);
                _binding.st.setText("新版本");
                _binding.st.setTextColor(ContextCompat.getColor(context, R.color.color_primary));
            } else {
                _binding.st.setVisibility(View.GONE);
            }
            android.support.v4.media.ScreenHelpers.setItemText(item1, "release_date", _binding.content);
        }

        // 绑定通用数据
        android.support.v4.media.ScreenHelpers.setItemText(item1, "name", _binding.name);
        android.support.v4.media.ScreenHelpers.setItemText(item1, "size", _binding.size);

        // 加载图标
        Glide.with(context)
                .load(String.valueOf(item1.get("icon")))
                .apply(new ImageRequestOptions()
                        .centerCrop()
                        .fitCenter()
                        .diskCacheStrategy(CacheStrategyOption.ALL)
                        .skipMemoryCache(false)
                        .override(200, 200))
                .into(_binding.imageview1);
    }

    /**
     * Matches by prefix. Today is formatted as yyyy-MM-dd in the device's default time zone. A
     * release_date whose first ten characters equal that string counts, with or without a time
     * after it. A missing entry or a date written in another format returns false.
     */
    public boolean isTodayApp(HashMap<String, Object> item) {
        // 获取当前日期，格式为 yyyy-MM-dd
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Object releaseDateObj = item.get("release_date");
        if (releaseDateObj == null) {
            return false;
        }
        String releaseDate = String.valueOf(releaseDateObj);
        return releaseDate.startsWith(todayDate);
    }
}
