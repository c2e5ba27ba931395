/*
 * Binds numbered chart rows: each shows its 1-based rank, a title and an artist. These come from
 * the lower-case name and artist keys or, when there is no name key, from SONGNAME and ARTIST. The
 * more button is wired only when a listener is set. On a tap it walks from that listener to its
 * MusicListFragment and passes the row's id, the fragment's context and the MusicActivity root
 * view to AppUtils.fetchLyric.
 */
package com.dradadex.xk.music.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.ScreenHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicBangListBinding;
import com.dradadex.xk.music.activity.MusicActivity;
import com.dradadex.xk.music.fragment.MusicListFragment;
import com.dradadex.xk.music.fragment.ChartTask;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Marker with no methods; the listener is never called through it, only cast to reach the
     * fragment.
     */
    public interface OnMoreClickListener {}

    private OnMoreClickListener onMoreClickListener;
    private int selected = -1;
    public int getSelection() {
        return selected;
    }


    /**
     * Redraws the old and the new row only when the index changes, e.g. going from 0 to 3
     * refreshes rows 0 and 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int pos) {
        if (selected != pos) {
            notifyItemChanged(selected); // 更新旧的选中项
            selected = pos;
            notifyItemChanged(selected); // 更新新的选中项
        }
    }
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMusicBangListBinding.class;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    /**
     * All rows share one view type and one layout.
     */
    @Override
    public int getItemViewType(int pos, HashMap<String, Object> item) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding b, HashMap<String, Object> item, int pos, int type, ArrayList<HashMap<String, java.lang.Object>> allData) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) b;
        if (item.containsKey("name")) {
            ScreenHelpers.setItemText(item, "name", binding.name);
            ScreenHelpers.setItemText(item, "artist", binding.content);
        } else {
            ScreenHelpers.setItemText(item, "SONGNAME", binding.name);
            ScreenHelpers.setItemText(item, "ARTIST", binding.content);
        }

        // Rank is the position plus one, so the first row shows 1.
        binding.text.setText(String.valueOf(pos+1));
        binding.name
                .setTextColor(themes.ThemeColors.getColor(
                        context,
                        R.attr.colorOnBackground,
                        R.color.md_theme_onBackground
                ));
        binding.content
                .setTextColor(themes.ThemeColors.getColor(
                        context,
                        R.attr.colorOnBackground,
                        R.color.md_theme_onBackground
                ));

        if (onMoreClickListener != null) {
            // Precondition: the listener must be a PlayerAndScreenCallbackDispatcher whose target
            // is a ChartTask, and the fragment's activity must be a MusicActivity; otherwise the
            // casts throw ClassCastException on tap.
            binding.more.setOnClickListener(v->{
                // the listener is the one set by MusicListFragment; reach the fragment through it
                MusicListFragment fragment = ((ChartTask) ((androidx.activity.result.PlayerAndScreenCallbackDispatcher) onMoreClickListener).target).this$0;
                AppUtils.fetchLyric(
                        fragment.context,
                        String.valueOf(item.get("id")),
                        ((MusicActivity) fragment.requireActivity()).getBinding().getRoot()
                );
            });
        }
    }

    public MusicBangListAdapter(ArrayList<HashMap<String, java.lang.Object>> data) {
        super(data);
    }
}
