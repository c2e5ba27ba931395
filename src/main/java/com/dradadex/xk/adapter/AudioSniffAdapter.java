/*
 * Lists sniffed audio links, showing for each map a file name guessed by URLUtil from its "链接" URL
 * and a formatted size from its "大小" value.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemAudioSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;

public class AudioSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AudioSniffAdapter(ArrayList<HashMap<String, Object>> arr) {
            super(arr);
        }

        @Override
        public int getItemViewType(int position, HashMap<String, Object> item) {
            // Returning the position gives every row its own view type, so no row view is reused
            // for another position.
            return position;
        }

        @Override
        public void onBindView(ViewBinding binding, HashMap<String, Object> item, int pos, int viewType, ArrayList<HashMap<String, Object>> mData) {
            ItemAudioSniffBinding b = (ItemAudioSniffBinding) binding;

            b.name.setText(URLUtil.guessFileName(String.valueOf(item.get("链接")), null, null));

            // 转换为 double 并四舍五入
            double rawSize = Double.parseDouble(String.valueOf(item.get("大小")).replace("null", "0"));
            // Replacing "null" with "0" lets a missing size parse as zero, while any other
            // non-numeric text makes Double.parseDouble throw; a value of "1536.6" becomes 1537
            // before formatting.
            long fileLength = Math.round(rawSize);
            b.content.setText(AppUtils.formatFileSize(fileLength));
        }

        @Override
        public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
            return ItemAudioSniffBinding.class;
        }
}
