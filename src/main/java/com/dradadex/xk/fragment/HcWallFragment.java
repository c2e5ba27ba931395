/*
 * Shows a two-column staggered grid of pictures taken from an HTML page chosen by a tag. A
 * pull-to-refresh, or the first lazy load, calls refresh. Refresh resets the page to 1 and has an
 * off-screen web view load that tag's page. The web view hands the HTML to onDataLoaded, which
 * cuts it into picture blocks, reads each block's image source and size into a map, and installs a
 * new adapter and layout manager. The tag travels in the arguments bundle, so a rebuilt fragment
 * gets it back.
 */
package com.dradadex.xk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.adapter.HcWallAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentWallBinding;
import com.dradadex.xk.widget.KWebView;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;

public class HcWallFragment extends BaseFragment<FragmentWallBinding> {
    /**
     * This list is reused across loads: each load clears and refills it, then hands it to the new
     * adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    private String tag;
    /**
     * Forms the trailing number of the page path, and refresh always resets it to 1.
     */
    private int page = 1;

    private KWebView webView;

    @Override
    public void onInitView(
            Bundle savedInstanceState, FragmentWallBinding viewBinding, FragmentActivity activity) {
        // The arguments value replaces the field, so an instance rebuilt through the no-argument
        // constructor, which starts with a null tag, gets its tag back here.
        if (getArguments() != null) tag = getArguments().getString("tag");

        // The web view is built per view and is the loader whose callback delivers the HTML, so
        // refresh needs onInitView to have run first.
        webView = new KWebView(context);

        // A very large cache keeps bound item views around instead of recycling them.
        viewBinding.rv.setItemViewCacheSize(9999);
        viewBinding.srl.setOnRefreshListener(rt -> refresh(this, rt));
        // The loaded page's HTML is handed back here
        webView.setHtmlCallback(html -> onDataLoaded(viewBinding, html));

    }


    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public HcWallFragment() {
        this(null);
    }

    /**
     * The tag goes into both the field and the arguments bundle, and the system keeps the bundle
     * when it recreates the fragment.
     */
    public HcWallFragment(String tag) {
        this.tag = tag;
        Bundle arguments = new Bundle();
        arguments.putString("tag", tag);
        setArguments(arguments);
    }


    private boolean onDataLoaded(FragmentWallBinding vb, String startTarget) {
        {


                if (TextUtils.isEmpty(startTarget))
                    vb.srl.finishRefresh(false);
                else {
                    // The refresh is marked successful as soon as any HTML arrives, before
                    // parsing, so a later problem while parsing cannot turn it into a failure.
                    vb.srl.finishRefresh(true);
                    try {
                        listmap.clear();
                        // Every picture block of the page starts with this div
                        for (String it: AppUtils.substringBetween(startTarget, "<div class=\"mbig_pic_list_li\" name=\"mbig_pic_list_li\">","").split("<div class=\"mbig_pic_list_li\" name=\"mbig_pic_list_li\">")){

                            // Each piece becomes one map with the keys img, width and height, read
                            // from its src, a_width and a_height attribute values.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("img", (AppUtils.substringBetween(it, "src=\"","\"")));
                            map.put("width", (AppUtils.substringBetween(it, "a_width=\"","\"")));
                            map.put("height", (AppUtils.substringBetween(it, "a_height=\"","\"")));
                            listmap.add(map);
                        }
                        // The grid changes are animated from this point, and the whole list is
                        // replaced rather than updated in place.
                        TransitionManager.beginDelayedTransition(vb.rv, new AutoTransition());
                        BaseAdapter adapter = new HcWallAdapter(listmap);
                        adapter.setOnItemClickListener(HcWallFragment::bindItem);
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        // With gap handling off, the grid does not move items between columns to
                        // close gaps after scrolling.
                        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        vb.rv.setLayoutManager(layoutManager);
                        vb.rv.setItemAnimator(new DefaultItemAnimator());
                        vb.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        // A null met while cutting up the page is only logged, and the grid keeps
                        // what it showed before.
                        e.printStackTrace();
                    }
                }


                // Always returns true, whatever the HTML held.
                return true;
            }
    }

    public static void bindItem(View it, @SuppressWarnings("rawtypes") HashMap map, int position) {
    }

    // Entry points used by the listener and holder classes.
    public static void refresh(HcWallFragment fragment, RefreshLayout rt) {
        fragment.page = 1;
        // The path is built from the tag and page, so the tag "cat" on page 1 asks for
        // tag-cat/1.html. The result comes back later through the web view's HTML callback, not
        // here.
        fragment.webView.loadUrl("https://www.hczm1.com/tag-" + fragment.tag + "/" + fragment.page + ".html");
    }

    public static boolean onDataLoaded(HcWallFragment fragment, FragmentWallBinding vb, String html) {
        return fragment.onDataLoaded(vb, html);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener set in onInitView, so the first load also runs
        // through refresh.
        binding.srl.autoRefresh();
    }
}
