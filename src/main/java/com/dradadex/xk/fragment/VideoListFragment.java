package com.dradadex.xk.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.adapter.VideoAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentVideoListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import parse.ParseException;
import refresh.PageCallback;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * Paged video list. Each request URL is keyword followed directly by the page number. refresh
 * replaces all rows, and loadMore appends one page.
 */
public class VideoListFragment extends BaseFragment<FragmentVideoListBinding> {
    private String keyword;
    private int page = 1;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> moreListMap = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    private HashMap<String, Object> map = new HashMap<>();

    public VideoListFragment(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVideoListBinding viewBinding, FragmentActivity context) {
        viewBinding.rv.setItemViewCacheSize(999);
        viewBinding.srl.setOnRefreshListener(refreshLayout -> refresh(viewBinding, refreshLayout));
        viewBinding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(viewBinding, refreshLayout));
    }

    private void refresh(FragmentVideoListBinding viewBinding, PageCallback pageCallback) {
        // No request is made while a VPN is active.
        if (AppUtils.isVpnActive()) return;
        page = 1;
        HttpRequest request = new HttpRequest();
        // Refresh always asks for page 1, and the page counter is reset to match.
        request.url = keyword + "1";
        request.build().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int position, Object response) {
                String temp = (String) response;
                try {
                    // Finishing before parsing stops the indicator even when parsing throws.
                    viewBinding.srl.finishRefresh(true);
                    list.clear();
                    listmap.clear();
                    // throws if the fragment was detached before the response arrived
                    requireContext();
                    // Takes everything from the first <video> up to </list> and splits it into one
                    // chunk per entry. "<video>" has no regex metacharacters, so split matches it
                    // literally.
                    list = new ArrayList<>(
                            Arrays.asList(AppUtils.substringBetween(temp, "<video>", "</list>").split("<video>"))
                    );
                    for (int i = 0; i < list.size(); i++) {
                        map = new HashMap<>();
                        map.put("title", AppUtils.substringBetween(list.get(i), "<name><![CDATA[", "]]></name>"));
                        map.put("img", AppUtils.substringBetween(list.get(i), "<pic>", "</pic>"));
                        // The delimiters are cut off by the extraction, so "http" and ".m3u8" are
                        // added back to rebuild the full playlist link.
                        map.put("url", "http" + AppUtils.substringBetween(AppUtils.substringBetween(list.get(i), "<dl>", "</dl>"), "http", ".m3u8") + ".m3u8");
                        listmap.add(map);
                    }
                    TransitionManager.beginDelayedTransition(viewBinding.getRoot(), new AutoTransition());
                    // A new adapter is set on every refresh, and loadMore notifies this one.
                    var adapter = new VideoAdapter(listmap);
                    adapter.setOnItemClickListener((position1, data, view1, viewType) -> {
                    });
                    viewBinding.rv.setAdapter(adapter);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                viewBinding.srl.finishRefresh(false);
            }
        });
    }

    private void loadMore(FragmentVideoListBinding viewBinding, PageCallback pageCallback) {
        if (AppUtils.isVpnActive()) return;
        // The counter is incremented before the request, so the first load after a refresh asks
        // for page 2.
        page += 1;
        HttpRequest request = new HttpRequest();
        request.url = keyword + page;
        request.build().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int position, Object response) {
                String temp = (String) response;
                try {
                    viewBinding.srl.finishLoadMore(true);
                    list.clear();
                    moreListMap.clear();
                    // throws if the fragment was detached before the response arrived
                    requireContext();
                    list = new ArrayList<>(
                            Arrays.asList(AppUtils.substringBetween(temp, "<video>", "</list>").split("<video>"))
                    );
                    for (int i = 0; i < list.size(); i++) {
                        map = new HashMap<>();
                        map.put("title", AppUtils.substringBetween(list.get(i), "<name><![CDATA[", "]]></name>"));
                        map.put("img", AppUtils.substringBetween(list.get(i), "<pic>", "</pic>"));
                        map.put("url", "http" + AppUtils.substringBetween(AppUtils.substringBetween(list.get(i), "<dl>", "</dl>"), "http", ".m3u8") + ".m3u8");
                        moreListMap.add(map);
                    }
                    listmap.addAll(moreListMap);
                    TransitionManager.beginDelayedTransition(viewBinding.getRoot(), new AutoTransition());
                    // Only the new rows are notified. With 20 rows before and 10 new, the range
                    // starts at 20 and covers 10 items. requireNonNull throws if no refresh has
                    // set an adapter yet.
                    Objects.requireNonNull(viewBinding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - moreListMap.size(), moreListMap.size());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                viewBinding.srl.finishLoadMore(false);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Initial load, handled by the refresh listener registered in onInitView.
        binding.srl.autoRefresh();
    }
}
