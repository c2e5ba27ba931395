/*
 * Builds a tabbed screen of movie and TV categories: initActivity styles the bars, wires the back
 * and search controls, and fills titles with one "title|url" entry per tab. A single-thread
 * executor runs onFragmentLoad, which creates one MovieFragment per entry and passes it the url
 * part as the "url" argument. It then hands off to the UI thread, where onPagerSetup puts the
 * fragments into a ViewPager2 and labels the tabs, so tab i always pairs titles entry i with
 * fragment i.
 */
package com.dradadex.xk.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityMovieBinding;
import com.dradadex.xk.movie.fragment.MovieFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.AppUtils;

public class MovieActivity extends BaseActivity<ActivityMovieBinding> {
    /**
     * Filled by onFragmentLoad on the background thread, and read only afterwards by onPagerSetup
     * on the UI thread.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark bar icons unless the configuration reports night mode
        ImmersionBar.with(MovieActivity.this)
                       .transparentStatusBar()
                       .titleBar(binding.appbar)
                       .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                       .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                       .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("影视大全");
        binding.toolbar.setNavigationOnClickListener(v -> forwardBackClick(this, v));
        binding.fab.setOnClickListener(v -> forwardSearchClick(this, v));
        // Each entry is "tab title|list url"
        titles.add("电视剧|https://movie.douban.com/j/search_subjects?type=tv&tag=国产剧&page_limit=30&page_start=页数");
        titles.add("电影|https://movie.douban.com/j/search_subjects?tag=电影&page_limit=30&page_start=页数");
        titles.add("综艺|https://movie.douban.com/j/search_subjects?tag=综艺&page_limit=30&page_start=页数");
        titles.add("动漫|https://movie.douban.com/j/search_subjects?tag=动漫&page_limit=30&page_start=页数");
        titles.add("韩剧|https://movie.douban.com/j/search_subjects?tag=韩剧&page_limit=30&page_start=页数");
        titles.add("美剧|https://movie.douban.com/j/search_subjects?tag=美剧&page_limit=30&page_start=页数");
        // Fragment creation runs off the UI thread; shutdown lets the executor's thread end after
        // this single task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::onFragmentLoad);
        executor.shutdown();
    }

    /**
     * Empty search text only shows a toast; otherwise the text goes to MovieSearchActivity as the
     * "name" extra.
     */
    public static void forwardSearchClick(MovieActivity a, View v) {
        if (TextUtils.isEmpty(a.binding.textInputEditText.getText())) {
            Toast.makeText(a.context,"输入不能为空",Toast.LENGTH_SHORT).show();
        } else a.startActivity(new Intent(a, MovieSearchActivity.class).putExtra("name", String.valueOf(a.binding.textInputEditText.getText())));
    }

    public static void forwardBackClick(MovieActivity a, View v) {
        a.onBackPressed();
    }

    /**
     * The mediator calls this once per tab position, and the label comes from the titles entry at
     * the index used for fragment i.
     */
    public static void forwardTabConfigure(MovieActivity a, TabLayout.Tab tab, int i) {
        tab.setText(AppUtils.substringBetween(a.titles.get(i),"","|"));
    }

    private void onFragmentLoad() {
        for (int i = 0 ; i < titles.size() ; i ++) {
            Bundle bundle = new Bundle();
            bundle.putString("url", AppUtils.substringBetween(titles.get(i),"|",""));
            Fragment fragment = new MovieFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The pager may only be touched on the UI thread, and posting after the loop ensures every
        // fragment is already in the list.
        runOnUiThread(this::onPagerSetup);
    }

    private void onPagerSetup() {
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(MovieActivity.this, fragments);
        // Keeps up to three pages on each side of the current one alive, so nearby category lists
        // are not rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPager2Adapter);
        // Attach must come after setAdapter, because the mediator creates one tab per adapter
        // item.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, i) -> forwardTabConfigure(this, tab, i)).attach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
