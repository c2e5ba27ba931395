/*
 * Shows a search screen that runs one query against a fixed list of video source endpoints, with a
 * vertical button list choosing which source's results page is visible. The query comes from the
 * launching intent's "name" extra on start, or later from the toolbar search action. Each search
 * rebuilds one MovieSearchFragment per source, handing it that source's base URL and the query,
 * and loads them into a ViewPager2. The page order matches the button order, so a button click
 * shows the page at the same position.
 */
package com.dradadex.xk.movie.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.UiHelpers;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivitySearchMovieBinding;
import com.dradadex.xk.movie.adapter.MovieButtonAdapter;
import com.dradadex.xk.movie.fragment.MovieSearchFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.download.AppUtils;

public class MovieSearchActivity extends BaseActivity<ActivitySearchMovieBinding> {
    /**
     * fragments, titles and listmap share indexes: entry i of each belongs to the same source,
     * which is what lets a button position double as a page position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private MovieButtonAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES（深色模式）
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if setSupportActionBar left no action bar; the up arrow
        // enabled here goes to onActionClick, which goes back.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onActionClick(this, v));

        //设置资源网站
        titles.add("非凡|https://cj.ffzyapi.com/api.php/provide/vod/");
        titles.add("天空|https://m3u8.tiankongapi.com/api.php/provide/vod/");
        titles.add("魔都|https://moduzy.net/api.php/provide/vod/");
        titles.add("奥斯卡|https://aosikazy.com/api.php/provide/vod/");
        titles.add("爱旦|https://lovedan.net/api.php/provide/vod/");
        titles.add("飞速|https://www.feisuzy.com/api.php/provide/vod/");
        titles.add("U酷|https://api.ukuapi.com/api.php/provide/vod/");
        titles.add("卧龙|https://collect.wolongzy.cc/api.php/provide/vod/");
        titles.add("ikun|https://ikunzyapi.com/api.php/provide/vod/");
        titles.add("速播|https://subocaiji.com/api.php/provide/vod/");
        titles.add("新浪|https://api.xinlangapi.com/xinlangapi.php/provide/vod/");
        titles.add("索尼|https://suoniapi.com/api.php/provide/vod/");
        titles.add("豪华|https://hhzyapi.com/api.php/provide/vod/");

        System.out.println("测试测试：" + getIntent().getStringExtra("name"));
        binding.searchEdit.setText(getIntent().getStringExtra("name"));
        // Each entry is "label|base URL"; the label side becomes the button's "name" key here,
        // while search() later hands the URL side to the matching fragment.
        for (int i = 0; i < titles.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", AppUtils.substringBetween(titles.get(i), "", "|"));
            listmap.add(map);
        }
        adapter = new MovieButtonAdapter(listmap);
        adapter.setOnItemClickListener((v, map, position) -> onMovieItemClick(this, v, map, position));
        // The first source is highlighted before any search, matching page 0, which search() will
        // show first.
        adapter.setSelection(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        UiHelpers.animateChanges(binding.getRoot());
        binding.flRv.setLayoutManager(layoutManager);
        binding.flRv.setAdapter(adapter);

        // Runs the first search with the same extra; when it is absent or empty the user only sees
        // the empty-input toast and no pages are built.
        search(getIntent().getStringExtra("name"));
    }

    public static void onActionClick(MovieSearchActivity a, View v) {
        a.onBackPressed();
    }

    /**
     * Rebuilds all result pages for a non-empty query; an empty one shows a toast, and while a VPN
     * is reported active the call does nothing, leaving any earlier pages in place.
     */
    private void search(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (!AppUtils.isVpnActive()) {
                Context context = this.context;
                View v = binding.searchEdit;
                // Focus is cleared and the keyboard hidden once a query is submitted.
                v.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏键盘
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                adapter.setSelection(0);
                // The old adapter is detached before the fragment list is cleared, so the pager
                // never sees its backing list empty under it; selection resets to the first button
                // because the new pager starts at page 0.
                binding.viewPager.setAdapter(null);
                fragments.clear();
                for (int i = 0; i < titles.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", AppUtils.substringBetween(titles.get(i), "|", ""));
                    bundle.putString("string", name);
                    MovieSearchFragment fragment = new MovieSearchFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }

                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
                // Up to three pages on each side of the current one stay alive, so switching
                // between nearby sources keeps their loaded results.
                binding.viewPager.setOffscreenPageLimit(3);
                binding.viewPager.setAdapter(viewPager2Adapter);
                // Swiping is turned off. Pages change only through onMovieItemClick.
                binding.viewPager.setUserInputEnabled(false);
                binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            }
        } else {
            Toast.makeText(this.context, "输入不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected matches to run a search with the edit box
        // text.
        menu.add(0, 0, 0, "搜索").
                setIcon(R.drawable.twotone_search_24).
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                search(String.valueOf(binding.searchEdit.getText()));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Moves the highlight and the pager together; because the lists share indexes, clicking the
     * fourth button (position 3) shows the fourth source's page.
     */
    public static void onMovieItemClick(MovieSearchActivity a, View v, HashMap<String, Object> map, int position) {
        a.adapter.setSelection(position);
        a.binding.viewPager.setCurrentItem(position);
    }

}
