package com.dradadex.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.htrjk20261998.R;
import com.dradadex.xk.adapter.SwitchListAdapter;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivitySearchBinding;
import com.dradadex.xk.fragment.HcWallFragment;
import com.dradadex.xk.fragment.HlxAppFragment;
import com.dradadex.xk.fragment.HlxSqAppFragment;
import com.dradadex.xk.fragment.MusicOneFragment;
import com.dradadex.xk.fragment.MusicTwoFragment;
import com.dradadex.xk.fragment.SniffAudioFragment;
import com.dradadex.xk.fragment.SniffImageFragment;
import com.dradadex.xk.fragment.SniffVideoFragment;
import com.dradadex.xk.fragment.SniffWebFragment;
import com.dradadex.xk.fragment.StickerFragment;
import com.dradadex.xk.fragment.VxatAppFragment;
import com.dradadex.xk.fragment.WallFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dispatch.MultiActionHandler;

/**
 * With a "url" extra, the web sniffer: tab 0 shows the page; the pictures, videos and audio files it
 * loads are listed in tabs 1, 2 and 3, whose labels count them. Without one, the keyword search: a
 * source row searches the keyword box (filled from the "keyword" extra) there and shows the results.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    public final SniffImageFragment sniffImageFragment = new SniffImageFragment();
    public final SniffVideoFragment sniffVideoFragment = new SniffVideoFragment();
    public final SniffAudioFragment sniffAudioFragment = new SniffAudioFragment();
    private final String[] titles = {"网页", "图片(0)", "视频(0)", "音频(0)"};
    /** The keyword search sources, in the order of {@link #sourceFragment}: name and info of each row. */
    private static final String[][] SOURCES = {{"电脑壁纸", "横屏壁纸"}, {"手机壁纸", "竖屏壁纸"}, {"标签壁纸", "hczm1"},
            {"表情包", "斗图表情"}, {"葫芦侠", "应用"}, {"葫芦侠", "帖子"}, {"VXAT", "外部软件"}, {"酷我音乐", "歌曲"}, {"网易云音乐", "歌曲"}};
    private int source;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.back.setOnClickListener(v -> onViewClick(this, v));
        if (getIntent().getStringExtra("url") == null) {
            initSearch();
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SniffWebFragment(getIntent().getStringExtra("url")));
        fragments.add(sniffImageFragment);
        fragments.add(sniffVideoFragment);
        fragments.add(sniffAudioFragment);
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Swiping would scroll the page instead of the web view.
        binding.viewpager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> configureTab(this, tab, position)).attach();
    }

    private void initSearch() {
        binding.viewpager.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.keyword.setText(getIntent().getStringExtra("keyword"));
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (String[] s : SOURCES) {
            HashMap<String, Object> row = new HashMap<>();
            row.put("name", s[0]);
            row.put("info", s[1]);
            rows.add(row);
        }
        SwitchListAdapter adapter = new SwitchListAdapter(rows);
        adapter.setOnItemClickListener(new MultiActionHandler(6, this, adapter));
        binding.switchRv.setAdapter(adapter);
        binding.keyword.setOnEditorActionListener((v, action, event) -> {
            onItemClick(this, adapter, v, rows.get(source), source);
            return true;
        });
    }

    private static Fragment sourceFragment(int position, String keyword) {
        switch (position) {
            case 0: return new WallFragment(keyword, true);
            case 1: return new WallFragment(keyword, false);
            case 2: return new HcWallFragment(keyword);
            case 3: return new StickerFragment(keyword);
            case 4: return new HlxAppFragment(keyword);
            case 5: return new HlxSqAppFragment(keyword);
            case 6: return new VxatAppFragment(keyword);
            case 7: return new MusicOneFragment(keyword);
            default: return new MusicTwoFragment(keyword);
        }
    }

    public static void configureTab(SearchActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(activity.titles[position]);
    }

    public static void onTabSelected(SearchActivity activity, TabLayout.Tab tab, int position) {
        configureTab(activity, tab, position);
    }

    public static void onViewClick(SearchActivity activity, View view) {
        activity.onBackPressed();
    }

    /** A source row: it is selected, and its results for the keyword replace those shown. */
    public static void onItemClick(SearchActivity activity, SwitchListAdapter adapter, View view, HashMap item, int position) {
        adapter.setSelection(position);
        activity.source = position;
        String keyword = String.valueOf(activity.binding.keyword.getText()).trim();
        if (keyword.isEmpty()) {
            Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, sourceFragment(position, keyword)).commit();
    }
}
