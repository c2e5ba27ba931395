/*
 * Builds the game tab. It fills the header from the shared config, wires the search and download
 * buttons, and fetches the category list from the first game server. Once the reply is parsed,
 * each category gets a GameListFragment page in a ViewPager2 and an entry in the side category
 * list. Tapping a category moves the pager, and a page change moves the highlight back, so the two
 * stay in step. updateSideBadge lets other code set badge counts on the category list from any
 * thread.
 */
package com.dradadex.xk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.dradadex.app.DownActivity;
import com.dradadex.app.SearchAppActivity;
import com.dradadex.app.StartActivity;
import com.dradadex.xk.adapter.GameCategoryAdapter;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentFiveBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FiveFragment extends BaseFragment<FragmentFiveBinding> {
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPager2Adapter viewPagerAdapter;
    private GameCategoryAdapter categoryAdapter;
    /**
     * Set to true when a category tap moves the pager and cleared when the page is selected.
     */
    private boolean isClickScroll = false;
    /**
     * Replaced wholesale by each successful parse, and sent to the search screen as JSON.
     */
    ArrayList<HashMap<String,Object>> categories = new ArrayList<>();
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFiveBinding viewBinding, FragmentActivity activity) {
        ImmersionBar.setTitleBar(this, viewBinding.appBarLayout);
        // The title and subtitle text come from config entries keyed by these labels.
        android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "界面五标题", viewBinding.title);
        android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "界面五副标题", viewBinding.subtitle);
        app.download.AppUtils.setCardCorners(context,viewBinding.cardOne,12,12,0,0);
        app.download.AppUtils.setCardCorners(context,viewBinding.cardTwo,24,24,24,24);
        viewBinding.searchCard.setOnClickListener(v -> openSearch(v));
        viewBinding.iconCard.setOnClickListener(v -> openDownActivity(v));
        // A missing config value, or an empty gameUrls array that makes [0] throw, is only logged,
        // and the page stays without categories.
        try {
            viewBinding.gdtz.setContent(String.valueOf(StartActivity.config.get("界面五滚动公告")));
            String ns = StartActivity.gameUrls[0];
            http.HttpRequest request = new http.HttpRequest();
            request.url = ns + "/api/categories";
            request.send().enqueue(new app.download.HeaderTask(1) {

                @Override
                public void onResult(int status, Object response) {
                    // The response is expected to be the raw body text.
                    loadCategories((String) response);
                }

                @Override
                public void onError(Exception exception) {
                    exception.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lazyLoad() {}

    /**
     * Parses the reply and rebuilds the pager and category list from it, so both always share the
     * same order and indices.
     */
    private void loadCategories(String responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody);
            // getString returns the data array as JSON text, which Gson parses again below.
            String data = json.getString("data");
            // LONG_OR_DOUBLE keeps whole numbers as Long, so an id of 3 becomes "3" below rather
            // than "3.0" as with Gson's default Double.
            categories = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(data, new CategoryTypeToken().getType());
            // Clearing first keeps a repeated load from stacking duplicate pages.
            fragmentList.clear();

            for (int i = 0; i < categories.size(); i++) {
                String id = String.valueOf(categories.get(i).get("id"));
                // Page i matches category row i, which selectCategory and onPageSelected rely on.
                fragmentList.add(GameListFragment.newInstance(id, i));
            }
            viewPagerAdapter = new ViewPager2Adapter(this, fragmentList);
            // Swiping is disabled, so pages change only through the category list.
            binding.viewPager.setUserInputEnabled(false);
            binding.viewPager.setAdapter(viewPagerAdapter);
            binding.viewPager.setOffscreenPageLimit(1); // 限制预加载页面数
            categoryAdapter = new GameCategoryAdapter(categories);
            binding.flRv.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener((view, map, position) -> selectCategory(view, map, position));
            // Keeps the side list in step with the page, whatever moved it.
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    categoryAdapter.setSelectPosition(position);
                    binding.flRv.smoothScrollToPosition(position);
                    isClickScroll = false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Entry points used by the listener classes.
    public static void openDownActivity(FiveFragment fragment, View v) {
        fragment.openDownActivity(v);
    }

    public static void openSearch(FiveFragment fragment, View v) {
        fragment.openSearch(v);
    }

    /**
     * Static delegates for outside listener classes, as the private methods cannot be called
     * directly.
     */
    public static void onItemClicked(FiveFragment fragment, View view, HashMap map, int pos) {
        fragment.selectCategory(view, map, pos);
    }

    private void selectCategory(View view, HashMap mC, int pos) {
        isClickScroll = true;
        categoryAdapter.setSelectPosition(pos);
        // Jumps without animation, so pages in between are not passed through.
        binding.viewPager.setCurrentItem(pos, false);
    }

    private void openDownActivity(View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void openSearch(View v) {
        Intent intent = new Intent(context, SearchAppActivity.class);
        // The search screen gets the type "game" and the current categories as JSON.
        intent.putExtra("searchType", "game");
        intent.putExtra("categories", new Gson().toJson(categories));
        startActivity(intent);
    }
    /**
     * Posts to the UI thread so callers can use any thread. The update is dropped if the fragment
     * is detached or the categories have not loaded yet.
     */
    public void updateSideBadge(int navPos, int badgeCount) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (categoryAdapter != null) {
                    categoryAdapter.updateBadge(navPos,badgeCount);
                }
            });
        }
    }
}
