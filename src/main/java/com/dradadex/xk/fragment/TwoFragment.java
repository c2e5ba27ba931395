package com.dradadex.xk.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.htrjk20261998.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dradadex.app.DownActivity;
import com.dradadex.app.LayoutTypeClickListener;
import com.dradadex.app.SearchAppActivity;
import com.dradadex.app.StartActivity;
import com.dradadex.xk.activity.tools.ActivityClickListener;
import com.dradadex.xk.activity.tools.MenuClickListener;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.application.Application;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentTwoBinding;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import strategies.TabTitleStrategy;
import tasks.LoadTabsTask;
import app.download.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {

    private ViewPager2Adapter mAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private boolean isLinear = false;

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentTwoBinding binding, @NonNull final FragmentActivity activity) {
        ImmersionBar.setTitleBar(this, binding.appBarLayout);
        // 从 SharedPreferences 读取布局状态
        isLinear = Application.preferences.getBoolean("isLinear", false);
        android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "界面二标题", binding.title);
        android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "界面二副标题", binding.subtitle);
        AppUtils.setCardCorners(context, binding.cardOne, 12, 12, 0, 0);
        AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        mFragments.clear();
        titles.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new LoadTabsTask(8, this, binding));
        executor.shutdown();
        binding.iconCard.setOnClickListener(new MenuClickListener(6, this));
        binding.searchCard.setOnClickListener(new ActivityClickListener(16, this));
        binding.layout.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(),
                        isLinear ? R.drawable.icon_list
                                : R.drawable.icon_grid));
        binding.layoutType.setOnClickListener(new LayoutTypeClickListener(4, this, binding));
    }

    // Entry points used by the listener and task classes.
    public static void runLoadAppTabs(TwoFragment fragment, FragmentTwoBinding binding) {
        fragment.loadAppTabs(binding);
    }

    public static void runToggleLinearLayout(TwoFragment fragment, FragmentTwoBinding binding, View v) {
        fragment.toggleLinearLayout(binding, v);
    }

    public static void configureTab(TwoFragment fragment, TabLayout.Tab tab, int position) {
        fragment.applyTabTitle(tab, position);
    }

    public static void openDownloads(TwoFragment fragment, View v) {
        fragment.openDownloadsPage(v);
    }

    public static void openSearch(TwoFragment fragment, View v) {
        fragment.openSearchPage(v);
    }

    public static void runPostBadgeOnUiThread(TwoFragment fragment, int position, int count) {
        fragment.postBadgeOnUiThread(position, count);
    }

    public static void runSetupViewPager(TwoFragment fragment, FragmentTwoBinding binding) {
        fragment.setupViewPager(binding);
    }

    private void postBadgeOnUiThread(int position, int count) {
        context.runOnUiThread(() -> updateTabBadge(position, count));
    }

    private void updateTabBadge(int position, int count) {
        if (binding == null || ((FragmentTwoBinding) binding).tabs == null)
            return;
        try {
            TabLayout tabLayout = ((FragmentTwoBinding) binding).tabs;
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab == null)
                return;
            if (count <= 0) {
                tab.removeBadge();
                return;
            }
            BadgeDrawable badge = tab.getOrCreateBadge();
            // Material 1.9 badges show numbers only, so the count stands without its "+".
            badge.setNumber(count);
            @ColorInt
            int badgeColor = 0xFFFF0000;
            badge.setBackgroundColor(badgeColor);
            badge.setBadgeTextColor(-1);
            badge.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewPager(FragmentTwoBinding binding) {
        mAdapter = new ViewPager2Adapter(this, mFragments);
        binding.viewpager.setAdapter(mAdapter);
        binding.viewpager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.tabs, binding.viewpager, new TabTitleStrategy(19, this)).attach();
    }


    private void loadAppTabs(FragmentTwoBinding binding) {
        for (int i = 0; i < StartActivity.lanzou.size(); i++) {
            ArrayList<String> urlList = new Gson().fromJson(
                    new Gson().toJson(StartActivity.lanzou.get(i).get("链接")),
                    new reflect.TypeArgumentCapture<ArrayList<String>>() {}.typeArgument
            );

            ArrayList<HashMap<String, Object>> topList = new Gson().fromJson(
                    new Gson().toJson(StartActivity.lanzou.get(i).get("置顶")),
                    new reflect.TypeArgumentCapture<ArrayList<HashMap<String, Object>>>() {}.typeArgument
            );

            AppListFragment fragment = new AppListFragment(
                    urlList,
                    i,
                    isLinear,
                    topList,
                    new androidx.activity.result.PlayerAndScreenCallbackDispatcher(26, this)
            );

            mFragments.add(fragment);
            titles.add(String.valueOf(StartActivity.lanzou.get(i).get("标题")));
        }
        // 切回主线程创建 TabLayout 和 ViewPager2
        context.runOnUiThread(new androidx.core.content.res.MainThreadTask(9, this, binding));
    }

    private void applyTabTitle(final TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }



    private void openDownloadsPage(View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void openSearchPage(View v) {
        startActivity(new Intent(context, SearchAppActivity.class));
    }

    private void toggleLinearLayout(FragmentTwoBinding binding, View v) {
        isLinear = !isLinear;

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof AppListFragment) {
                    if (fragment.isAdded()) {
                        ((AppListFragment) fragment).onLayoutTypeChanged(isLinear);
                    }
                }
            }
        }

        int iconResId = isLinear ? R.drawable.icon_list : R.drawable.icon_grid;
        Drawable drawable = AppCompatResources.getDrawable(requireContext(), iconResId);
        if (drawable != null) {
            binding.layout.setImageDrawable(drawable);
        }
        // 保存到 SharedPreferences（持久化）
        Application.preferences.edit().putBoolean("isLinear", isLinear).apply();
    }

    @Override
    public void lazyLoad() {
    }
}
