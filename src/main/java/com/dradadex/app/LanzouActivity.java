package com.dradadex.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.htrjk20261998.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.application.Application;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityLanzouBinding;
import com.dradadex.xk.fragment.AppListFragment;

import app.download.AppUtils;

import gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one tab per entry of StartActivity.lanzou, each backed by an AppListFragment.
 */
public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {

    private List<Fragment> mFragments = new ArrayList<>();
    private ViewPager2Adapter mAdapter;
    private List<String> titles = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState){
        initImmersionBar();
        binding.back.setOnClickListener(view -> onBackClicked(view));
        AppUtils.setCardCorners(context, binding.cardOne, 18,18, 0,0);
        AppUtils.setCardCorners(context, binding.cardTwo, 24,24, 24,24);
        initData();
    }

    private void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.blue);
        immersionBar.navigationBarColor(R.color.color_background);
        immersionBar.fitsSystemWindows(false);
        // 33 = night mode with the normal UI type
        immersionBar.autoDarkModeEnable(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
    private void initData() {
        // Each entry is read by key: 链接 for the link list, 置顶 for the pinned list, 标题 for the tab
        // title.
        for (int i = 0; i < StartActivity.lanzou.size(); i++) {

            LinkListToken linkListToken = new LinkListToken();
            TopListToken topListToken = new TopListToken();

            // Re-serialize the raw values and parse them into typed lists
            AppListFragment list = new AppListFragment(
                    new Gson().fromJson(new Gson().toJson(StartActivity.lanzou.get(i).get("链接")), linkListToken.getType()),
                    i, Application.preferences.getBoolean("isLinear",false),
                    new Gson().fromJson(new Gson().toJson(StartActivity.lanzou.get(i).get("置顶")), topListToken.getType()),
                    null);
            mFragments.add(list);
            // Filled in the same loop so titles stays index-aligned with mFragments; a missing
            // title shows as "null".
            titles.add(String.valueOf(StartActivity.lanzou.get(i).get("标题")));
        }
        // The cast only holds while context is this activity.
        mAdapter = new ViewPager2Adapter((FragmentActivity) context,mFragments);
        binding.viewpager.setAdapter(mAdapter);
        // The limit equals the page count, so every list stays created while switching tabs.
        binding.viewpager.setOffscreenPageLimit(mFragments.size());
        // Must follow setAdapter, because attach fails when the pager has no adapter.
        new TabLayoutMediator(binding.tabs,binding.viewpager, (tab, position) -> onTabTitle(tab, position)).attach();
    }

    private void onTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

}
