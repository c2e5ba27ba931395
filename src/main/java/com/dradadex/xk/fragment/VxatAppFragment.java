/*
 * Searches the vxat.com site for the keyword and shows the results as a paged list. Each page's
 * HTML is cut down to its post articles, and every article becomes a map of image, title, link and
 * author/time text for VxatAppAdapter. refresh fetches page 1 and replaces listmap under a new
 * adapter. loadMore fetches the next page into morelistmap, appends it to listmap and notifies the
 * existing adapter, so a refresh must have set that adapter first. page is shared by both methods
 * and is rolled back when a load-more fails.
 */
package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.adapter.VxatAppAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentVxatAppBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import parse.ParseException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * 外部VXAT软件
 */
public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {
    private String keyword;
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Last page requested; refresh resets it to 1 and loadMore bumps it before sending.
     */
    private int page = 1;

    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public VxatAppFragment() {
        this(null);
    }

    /**
     * The keyword also goes into the argument bundle, so a fragment rebuilt through the
     * no-argument constructor reads it back in onInitView.
     */
    public VxatAppFragment(String keyword) {
        this.keyword = keyword;
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVxatAppBinding viewBinding, FragmentActivity context) {
        if (getArguments() != null) keyword = getArguments().getString("keyword");
        viewBinding.rv.setItemViewCacheSize(9999);
        viewBinding.srl.setOnRefreshListener(refreshLayout -> refresh(viewBinding, refreshLayout));
        viewBinding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(viewBinding, refreshLayout));
    }

    private void refresh(FragmentVxatAppBinding viewBinding, RefreshLayout refreshLayout) {
        page = 1;
        HttpRequest request = new HttpRequest();
        // The keyword is URL-encoded, so spaces and symbols in it can't break the query string.
        request.url = "https://www.vxat.com/search.php?q=" + android.net.Uri.encode(keyword) + "&page=" + page;
        request.build().enqueue(new HeaderTask(1) {
            @Override
            @SuppressLint("SimpleDateFormat")
            public void onResult(int position, Object response) {
                String temp = (String) response;
                // The spinner is closed as successful before parsing, so a page that fails to
                // parse only logs the error and keeps the previous list.
                viewBinding.srl.finishRefresh(true);
                try {
                    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
                    // Keeps only the results block, between the async append container and the
                    // pagination bar.
                    temp = AppUtils.substringBetween(temp, "<div data-async=\"append\">", "<div class=\"pagination pagination-multi\">");
                    // Splitting on the article opening tag gives one chunk per post, each then
                    // parsed for its first img src, title, href and the author and time spans.
                    String[] list = AppUtils.substringBetween(temp, "<article class=\"post\">", "").split("<article class=\"post\">");
                    if (list.length != 0) {
                        for (String s : list) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("img", AppUtils.substringBetween(s, "<img src=\"", "\""));
                            map.put("name", AppUtils.substringBetween(s, "title=\"", "\""));
                            map.put("url", AppUtils.substringBetween(s, "href=\"", "\""));
                            // Author and time are joined into one string with two &ensp; entities
                            // between them.
                            map.put("time", AppUtils.substringBetween(s, "<span class=\"author\">", "</span>") + "&ensp;&ensp;" + AppUtils.substringBetween(s, "<span class=\"time\">", "</span>"));
                            items.add(map);
                        }
                        // Results are gathered in items first, so listmap is cleared only after
                        // the whole page has parsed.
                        listmap.clear();
                        listmap.addAll(items);
                        TransitionManager.beginDelayedTransition(viewBinding.rv, new AutoTransition());
                        // Each refresh builds a new adapter bound to listmap itself, so loadMore
                        // can append to that same list and notify it; the click listener does
                        // nothing.
                        var adapter = new VxatAppAdapter(listmap);
                        adapter.setOnItemClickListener((position1, data, view, viewType) -> {
                        });
                        viewBinding.rv.setAdapter(adapter);
                    }
                } catch (ParseException | NullPointerException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                viewBinding.srl.finishRefresh(false);
            }
        });
    }

    private void loadMore(FragmentVxatAppBinding viewBinding, RefreshLayout refreshLayout) {
        // Bumped before the request; each failure path below takes it back, so the next attempt
        // asks for the same page.
        page++;
        HttpRequest request = new HttpRequest();
        request.url = "https://www.vxat.com/search.php?q=" + android.net.Uri.encode(keyword) + "&page=" + page;
        request.build().enqueue(new HeaderTask(1) {
            @Override
            @SuppressLint("SimpleDateFormat")
            public void onResult(int position, Object response) {
                String temp = (String) response;
                try {
                    // Reused on each load, it holds only the latest page's items, which the insert
                    // notification below counts.
                    morelistmap.clear();
                    temp = AppUtils.substringBetween(temp, "<div data-async=\"append\">", "<div class=\"pagination pagination-multi\">");
                    String[] list = AppUtils.substringBetween(temp, "<article class=\"post\">", "").split("<article class=\"post\">");
                    if (list.length != 0) {
                        for (String s : list) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("img", AppUtils.substringBetween(s, "<img src=\"", "\""));
                            map.put("name", AppUtils.substringBetween(s, "title=\"", "\""));
                            map.put("url", AppUtils.substringBetween(s, "href=\"", "\""));
                            map.put("time", AppUtils.substringBetween(s, "<span class=\"author\">", "</span>") + "&ensp;&ensp;" + AppUtils.substringBetween(s, "<span class=\"time\">", "</span>"));
                            morelistmap.add(map);
                        }
                        listmap.addAll(morelistmap);
                        // The cache grows with the list, so no loaded row is recycled.
                        viewBinding.rv.setItemViewCacheSize(listmap.size());
                        // The inserted range starts after the old items: with 20 shown and 10 new,
                        // listmap has 30 and rows 20 to 29 are announced. If no refresh has set an
                        // adapter, requireNonNull throws and the catch treats it as a failed page.
                        Objects.requireNonNull(viewBinding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    }
                    viewBinding.srl.finishLoadMore(true);
                } catch (ParseException | NullPointerException e) {
                    page--;
                    e.printStackTrace();
                    viewBinding.srl.finishLoadMore(false);
                }
            }

            @Override
            public void onError(Exception e) {
                // A network error also rolls page back and reports the load as failed.
                page--;
                viewBinding.srl.finishLoadMore(false);
            }
        });
    }

    // Entry points used by the dispatcher classes.
    public static void refresh(VxatAppFragment fragment, FragmentVxatAppBinding binding, RefreshLayout callback) {
        fragment.refresh(binding, callback);
    }

    public static void onLoad(VxatAppFragment fragment, FragmentVxatAppBinding binding, RefreshLayout callback) {
        fragment.loadMore(binding, callback);
    }

    @Override
    public void lazyLoad() {
        // Fires the refresh listener set in onInitView, which runs refresh for page 1.
        binding.srl.autoRefresh();
    }
}
