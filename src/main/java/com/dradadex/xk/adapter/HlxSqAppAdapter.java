/*
 * Binds rows to the single-song item layout. The "title" entry goes into the song view. The
 * "createTime" entry is read as epoch milliseconds and written into the singer view as a
 * year-month-day date with Chinese unit characters.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicOneBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HlxSqAppAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HlxSqAppAdapter(ArrayList<HashMap<String, Object>> data) {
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
                return ItemMusicOneBinding.class;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding d1, HashMap<String, Object> item1, int position, int viewType, ArrayList<HashMap<String, Object>> DATA) {
        final ItemMusicOneBinding _binding = (ItemMusicOneBinding) d1;
        // String.valueOf makes a missing title show as the text "null".
        _binding.song.setText(String.valueOf(item1.get("title")));
        Date d;
        // createTime may hold a number or numeric text. It is parsed as a double and rounded to
        // the nearest long, so "1500.4" gives 1500 ms. A missing or non-numeric value throws
        // NumberFormatException.
        d = new Date(Math.round(Double.parseDouble(String.valueOf(item1.get("createTime")))));
        // The format uses the default locale and time zone. The same createTime can therefore show
        // a different day on devices set to other zones.
        DateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        _binding.singer.setText(format.format(d));
    }
}
