/*
 * Builds a screen of six game categories, each a tab backed by a GameFragment that receives its
 * list URL under the "url" argument. initActivity styles the bars, fills titles and urls in
 * matching order, creates one fragment per URL, and links the pager to the tab strip, which labels
 * each tab from titles by position. A toolbar menu item opens GameSearchActivity.
 */
package com.dradadex.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.htrjk20261998.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.activity.tools.GameSearchActivity;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityGameBinding;
import com.dradadex.xk.fragment.GameFragment;

import java.util.ArrayList;
import java.util.List;

public class GameActivity extends BaseActivity<ActivityGameBinding> {

    /**
     * These three lists share indices: page i shows the fragment built from urls[i] and is
     * labelled titles[i].
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> urls = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        // Offsets the toolbar by the status-bar height so the title stays clear of the transparent
        // bar.
        mImmersionBar.titleBar(binding.toolbar);
        // 33 = normal UI type with night mode on
        mImmersionBar.statusBarDarkFont(getResources()
                .getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources()
                .getConfiguration().uiMode != 33);
        // The settings above take effect only once init applies them.
        mImmersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("怀旧游戏");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        titles.add("街机游戏");
        titles.add("FC游戏");
        titles.add("GBA游戏");
        titles.add("SFC游戏");
        titles.add("NDS游戏");
        titles.add("MD游戏");

        urls.add("https://www.yikm.net/nes?page=页数&tag=9&e=");
        urls.add("https://www.yikm.net/nes?page=页数&tag=0&e=0");
        urls.add("https://www.yikm.net/nes?page=页数&tag=&e=2");
        urls.add("https://www.yikm.net/nes?page=页数&tag=&e=5");
        urls.add("https://www.yikm.net/nes?page=页数&tag=&e=7");
        urls.add("https://www.yikm.net/nes?page=页数&tag=&e=3");

        for (int i=0;i<urls.size();i++){
            Bundle bundle = new Bundle();
            bundle.putString("url",urls.get(i));
            Fragment fragment = new GameFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // The limit equals the page count, so all six fragments stay alive after loading instead
        // of being recreated on swipes.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        // Tab labels read titles by pager position, so titles needs at least as many entries as
        // fragments.
        new TabLayoutMediator(binding.tab, binding.viewpager,
                (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 0 is the one onOptionsItemSelected checks; show-as-action value 2 keeps the item
        // always in the toolbar.
        menu.add(0, 0, 0, "搜索").setIcon(R.drawable.icon_search).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            startActivity(new Intent(this, GameSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the same labelling as the mediator lambda, reading titles from the given activity.
     */
    public static void configureTab(GameActivity activity, com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        tab.setText(activity.titles.get(position));
    }
}
