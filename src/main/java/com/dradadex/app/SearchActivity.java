package com.dradadex.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradadex.xk.adapter.SwitchListAdapter;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivitySearchBinding;
import com.dradadex.xk.fragment.SniffAudioFragment;
import com.dradadex.xk.fragment.SniffImageFragment;
import com.dradadex.xk.fragment.SniffVideoFragment;
import com.dradadex.xk.fragment.SniffWebFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Web sniffer: tab 0 shows the page of the "url" extra; the pictures, videos and audio files it
 * loads are listed in tabs 1, 2 and 3, whose labels count them.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    public final SniffImageFragment sniffImageFragment = new SniffImageFragment();
    public final SniffVideoFragment sniffVideoFragment = new SniffVideoFragment();
    public final SniffAudioFragment sniffAudioFragment = new SniffAudioFragment();
    private final String[] titles = {"网页", "图片(0)", "视频(0)", "音频(0)"};

    @Override
    public void initActivity(Bundle savedInstanceState) {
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
        binding.back.setOnClickListener(v -> onViewClick(this, v));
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

    /** A row of a switch list: the tab of the same position is shown. */
    public static void onItemClick(SearchActivity activity, SwitchListAdapter adapter, View view, HashMap item, int position) {
        activity.binding.viewpager.setCurrentItem(position);
    }
}
