/*
 * Builds a tabbed page whose title, subtitle and share text come from StartActivity.config. Its
 * tabs come from StartActivity.webList, with one RecyclerFragment and one tab title per entry. The
 * tab data is assembled on a background thread and then handed to the UI thread. There it is
 * stored in mFragments and titles, and a ViewPager2 is attached with a TabLayoutMediator that
 * labels each tab from titles. Tapping the icon card opens a share chooser.
 */
package com.dradadex.xk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.dradadex.app.StartActivity;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentThreeBinding;
import json.JsonConverter;
import reflect.TypeHolder;
import app.download.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreeFragment extends BaseFragment<FragmentThreeBinding> {
  
  private List<Fragment> mFragments = new ArrayList<>();
  private ViewPager2Adapter mAdapter;
  public AgentWeb mAgentWeb;
  private List<String> titles = new ArrayList<>();
  
  @Override
  public void onInitView(Bundle savedInstanceState, FragmentThreeBinding binding, FragmentActivity fragmentActivity) {
    ImmersionBar.setTitleBar(this, binding.appBarLayout);
    android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "界面三标题", binding.title);
    android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "界面三副标题", binding.subtitle);
    AppUtils.setCardCorners(context, binding.cardOne, 12, 12, 0, 0);
    AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
    // The executor runs a single job. Calling shutdown right after execute still lets that queued
    // job finish, then lets the thread end.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(() -> loadFragments(binding));
    executor.shutdown();
    // this::shareContent binds to the private one-argument instance method, because the static
    // overload takes two parameters.
    binding.iconCard.setOnClickListener(this::shareContent);
  }
  
  private void loadFragments(FragmentThreeBinding binding) {
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    for (int i = 0; i < StartActivity.webList.size(); i++) {
      // Serializing the entry's list and parsing it back gives RecyclerFragment a typed ArrayList
      // of HashMaps, whatever form the stored value had.
      fragments.add(new RecyclerFragment(
        (ArrayList<HashMap<String, Object>>) new JsonConverter().fromJson(
          new JsonConverter().toJson(StartActivity.webList.get(i).get("网站列表")),
          new TypeHolder<ArrayList<HashMap<String, Object>>>(){}.type
        )
      ));
      // tabTitles and fragments are filled in step, so a tab position indexes both.
      tabTitles.add(String.valueOf(StartActivity.webList.get(i).get("标题")));
    }
  
    // The lists are built locally and only swapped in on the UI thread. This way setTabTitle never
    // reads a half-filled titles list, and the views are only touched from the UI thread.
    context.runOnUiThread(() -> {
      mFragments = fragments;
      titles = tabTitles;
      setupViewPager(binding);
    });
  }
  
  
  private void setupViewPager(FragmentThreeBinding binding) {
    mAdapter = new ViewPager2Adapter(context, mFragments);
    binding.viewpager.setAdapter(mAdapter);
    // Keeps up to two pages on each side of the current page alive instead of recreating them.
    binding.viewpager.setOffscreenPageLimit(2);
    new TabLayoutMediator(
      binding.tabs,
      binding.viewpager,
      this::setTabTitle
    ).attach();
  }
  
  // Entry points used by the listener and holder classes.
  public static void configureTab(ThreeFragment fragment, TabLayout.Tab tab, int position) {
    fragment.setTabTitle(tab, position);
  }

  public static void shareContent(ThreeFragment fragment, View view) {
    fragment.shareContent(view);
  }

  private void setTabTitle(TabLayout.Tab tab, int position) {
    // titles holds one entry per fragment passed to the adapter, so each position the mediator
    // hands in has a title at the same index.
    tab.setText(titles.get(position));
  }
  
  private void shareContent(View view) {
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    // String.valueOf turns a missing key into the text "null" rather than throwing.
    shareIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(StartActivity.config.get("分享内容")));
    shareIntent.setType("text/plain");
    startActivity(Intent.createChooser(shareIntent, "分享到"));
  }
  
  
  @Override
  public void lazyLoad() {
  
  }
  
}
