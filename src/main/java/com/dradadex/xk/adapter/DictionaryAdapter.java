package com.dradadex.xk.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemDictionaryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Dictionary entries: each row lists the entry's fields as "key：value" lines; its 发音 button, shown
 * when the entry has "voices", asks the listener to play that row's pronunciation.
 */
public class DictionaryAdapter extends BaseAdapter<HashMap<String, Object>> {
    private OnQueryListener mOnItemClickListener;

    public interface OnQueryListener {
        void playVoice(int position);
    }

    public DictionaryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    public void setmOnItemClickListener(OnQueryListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDictionaryBinding.class;
    }

    @Override
    public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemDictionaryBinding binding = (ItemDictionaryBinding) vb;
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : item.entrySet()) {
            if (!"voices".equals(e.getKey()) && e.getValue() != null) {
                text.append(e.getKey()).append("：").append(e.getValue()).append('\n');
            }
        }
        binding.text.setText(text.toString().trim());
        binding.voice.setVisibility(item.get("voices") == null ? View.GONE : View.VISIBLE);
        binding.voice.setOnClickListener(view -> {
            if (mOnItemClickListener != null) mOnItemClickListener.playVoice(position);
        });
    }
}
