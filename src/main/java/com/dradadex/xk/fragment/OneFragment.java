/*
 * Builds the home screen from data held in `StartActivity`'s static `config`, `banner`, `lanzou`
 * and `homeTools` fields. `onInitView` fills the header texts, rounds the cards and wires the
 * share and search taps. `lazyLoad` builds the banner, the recently-updated card, the tools list
 * and the scrolling notice. The recently-updated card picks its URLs on the calling thread, then
 * starts a background request for only the first one. Public static methods forward clicks to
 * private instance methods.
 */
package com.dradadex.xk.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.app.BrowserActivity;
import com.dradadex.app.SearchAppActivity;
import com.dradadex.app.StartActivity;
import com.dradadex.xk.adapter.BannerAdapter;
import com.dradadex.xk.adapter.HomeToolsAdapter2;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentOneBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OneFragment extends BaseFragment<FragmentOneBinding> {


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentOneBinding binding, FragmentActivity activity) {
        ImmersionBar.setTitleBar(this, binding.appBarLayout);

        // 界面文字
        android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "界面一标题", binding.title);
        android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "界面一副标题", binding.subtitle);

        android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "首页文字", binding.text);

        // 卡片圆角
        Helpers.AppUtils.setCardCorners(context, binding.cardOne, 12, 12, 0, 0);
        Helpers.AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        // 分享App
        binding.iconCard.setOnClickListener(v -> shareApp(this, v));
        // 搜索
        binding.searchCard.setOnClickListener(v -> openSearch(this, v));
    }

    @Override
    public void lazyLoad() {
        // Any exception is printed and swallowed. A failure in an earlier section therefore leaves
        // every later section unfilled.
        try {
            // Banner
            List<BannerModels.BannerItem> bannerItems = new ArrayList<>();
            for (int i = 0; i < StartActivity.banner.size(); i++) {
                BannerModels.BannerItem bannerItem = new BannerModels.BannerItem();
                // `String.valueOf` turns a missing key into the text "null", not a null reference,
                // so each banner field is always non-null.
                bannerItem.image = String.valueOf(StartActivity.banner.get(i).get("图片"));
                bannerItem.link = String.valueOf(StartActivity.banner.get(i).get("链接"));
                bannerItem.title = String.valueOf(StartActivity.banner.get(i).get("标题"));
                bannerItem.openMode = String.valueOf(StartActivity.banner.get(i).get("打开方式"));
                bannerItems.add(bannerItem);
                BannerAdapter bannerAdapter = new BannerAdapter();
                binding.banner.setAdapter(bannerAdapter).setLifecycleRegistry(getLifecycle()).create(bannerItems);
            }
            
            // 最近更新
            initRecentlyUpdated();

            // 工具列表
            BaseAdapter baseAdapter = new HomeToolsAdapter2(StartActivity.homeTools);
            baseAdapter.setOnItemClickListener((view, map, position) -> {
                openListItem(this, view, map, position);
            });
            binding.rv.setAdapter(baseAdapter);
            
            // 滚动公告
            binding.gdtz.setContent(String.valueOf(StartActivity.config.get("首页滚动公告")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the first `lanzou` entry whose 标题 equals the config's 最近更新 value and whose 链接 is a
     * List or a String. A List is stringified element by element, so ["a","b"] gives {"a","b"}. A
     * String gives a one-element array. An entry with a matching title but another 链接 type is
     * passed over, and the search continues.
     */
    private void initRecentlyUpdated() {
        String[] strings = null;
        List<HashMap<String, Object>> list = StartActivity.lanzou;
        String key = String.valueOf(StartActivity.config.get("最近更新"));
        if (list != null && !list.isEmpty()) {
            for (HashMap<String, Object> map : list) {
                if (key.equals(String.valueOf(map.get("标题")))) {
                    Object url = map.get("链接");
                    if (url instanceof List) {
                        List<?> list2 = (List<?>) url;
                        strings = new String[list2.size()];
                        for (int i = 0; i < list2.size(); i++) {
                            strings[i] = String.valueOf(list2.get(i));
                        }
                        break;
                    }
                    if (url instanceof String) {
                        strings = new String[]{(String) url};
                        break;
                    }
                }
            }
        }
        // Normalising to an empty array lets the single length check below cover both "no match"
        // and "empty list".
        if (strings == null) {
            strings = new String[]{};
        }
        String str1 = String.valueOf(StartActivity.config.get("最近更新"));

        boolean shouldHide = true;
        // Walks code points, not chars, and hides the card when the config value is empty or all
        // whitespace. A missing key reads as "null", which counts as non-blank.
        for (int i = 0, len = str1.length(); i < len; ) {
            int cp = Character.codePointAt(str1, i);
            if (!Character.isWhitespace(cp)) {
                shouldHide = false;
                break;
            }
            i += Character.charCount(cp);
        }

        if (shouldHide || strings.length == 0) {
            binding.cardRecently.setVisibility(View.GONE);
        } else {
            String[] urls = strings;
            // Uses a one-shot executor. `shutdown()` still lets the queued task run to completion
            // and then lets the thread end.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> loadRecentlyUpdated(this, urls));
            executor.shutdown();
        }

    }

    /**
     * Runs on the executor thread and reads only `urls[0]`; the caller only gets here with a
     * non-empty array. The request sends the WebView default user agent. Its result goes to
     * `RecentlyUpdatedFolderTask` together with the fragment and that URL. `requireContext` throws
     * if the fragment has detached by then.
     */
    public static void loadRecentlyUpdated(OneFragment fragment, String[] urls) {
        String url1 = urls[0];
        Net.HttpRequest getFormData = new Net.HttpRequest();
        getFormData.url = url1;
        getFormData.addHeader("User-Agent", WebSettings.getDefaultUserAgent(fragment.requireContext()));
        getFormData.build().execute(new RecentlyUpdatedFolderTask(fragment, url1));
    }


    public static void openSearch(OneFragment fragment, View view) {
        fragment.doOpenSearch(view);
    }

    public static void shareApp(OneFragment fragment, View view) {
        fragment.doShareApp(view);
    }


    public static void openListItem(OneFragment fragment, View v, HashMap<String, Object> item, int position) {
        fragment.doOpenListItem(v, item, position);
    }


    private void doOpenSearch(View view) {
        Intent intent = new Intent(context, SearchAppActivity.class);
        startActivity(intent);
    }

    private void doShareApp(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is the config's 分享内容 value, or "null" when that key is absent.
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(StartActivity.config.get("分享内容")));
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * An 打开方式 of 内置 opens the in-app `BrowserActivity` with 标题 and 网址 extras. Any other value
     * hands the 链接 to the system as `ACTION_VIEW`. The catch turns a link no app can handle into a
     * printed stack trace instead of a crash.
     */
    private void doOpenListItem(View v, HashMap<String, Object> item, int position) {
        if (androidx.activity.result.UiHelpers.valueEquals(item, "打开方式", "内置")) {
            Context context = v.getContext();
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", String.valueOf(item.get("标题")));
            intent.putExtra("网址", String.valueOf(item.get("链接")));
            startActivity(intent);
        } else {
            try {
                Uri uri = Uri.parse(String.valueOf(item.get("链接")));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
