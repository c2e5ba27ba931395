/*
 * Shows a paged list whose request URL is the keyword string with the page number appended, driven
 * by a pull-to-refresh layout. onInitView restores the keyword from the arguments and wires the
 * layout's refresh and load-more gestures to refresh and loadMore. Those methods enqueue
 * VideoListFirstPageTask or VideoListMoreTask, passing this fragment and the binding. page holds
 * the last requested page number, and the static helpers let other classes start the same requests
 * and read listmap. lazyLoad only triggers the layout's auto refresh, so the listeners from
 * onInitView must already be set.
 */
package com.dradadex.xk.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentVideoListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.download.AppUtils;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding> {
    private String keyword;
    int page = 1;
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<HashMap<String, Object>> moreListMap = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();
    HashMap<String, Object> map = new HashMap<>();

    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public VideoListFragment() {
        this(null);
    }

    /**
     * Stores the keyword in the argument bundle as well as in the field, so a fragment re-created
     * through the no-argument constructor, whose field is null, gets it back in onInitView.
     */
    public VideoListFragment(String keyword) {
        this.keyword = keyword;
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVideoListBinding viewBinding, FragmentActivity context) {
        if (getArguments() != null) keyword = getArguments().getString("keyword");
        // Keeps up to 999 scrolled-off item views bound instead of recycling them.
        viewBinding.rv.setItemViewCacheSize(999);
        viewBinding.srl.setOnRefreshListener(refreshLayout -> refresh(viewBinding, refreshLayout));
        viewBinding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(viewBinding, refreshLayout));
    }

    private void refresh(FragmentVideoListBinding viewBinding, RefreshLayout pageCallback) {
        // While a VPN is reported active, no request is sent and the spinner is just closed; page
        // keeps its value.
        if (AppUtils.isVpnActive()) {
            pageCallback.finishRefresh();
            return;
        }
        page = 1;
        HttpRequest request = new HttpRequest();
        request.url = keyword + "1";
        request.build().enqueue(new VideoListFirstPageTask(this, viewBinding));
    }

    private void loadMore(FragmentVideoListBinding viewBinding, RefreshLayout pageCallback) {
        if (AppUtils.isVpnActive()) { pageCallback.finishLoadMore(); return; }
        // Incremented before the request, so after a refresh the first load-more appends 2 to the
        // keyword, e.g. "x?p=" becomes "x?p=2"; the VPN branch returns before this, so page is not
        // advanced there.
        page += 1;
        HttpRequest request = new HttpRequest();
        request.url = keyword + page;
        request.build().enqueue(new VideoListMoreTask(this, viewBinding));
    }

    // Entry points used by the dispatcher and holder classes.
    public static void refresh(VideoListFragment fragment, FragmentVideoListBinding binding, RefreshLayout callback) {
        fragment.refresh(binding, callback);
    }

    public static void loadMore(VideoListFragment fragment, FragmentVideoListBinding binding, RefreshLayout callback) {
        fragment.loadMore(binding, callback);
    }

    /**
     * Returns the fragment's own list rather than a copy, so callers see and change the same
     * entries.
     */
    public static ArrayList<HashMap<String, Object>> getListMap(VideoListFragment fragment) {
        return fragment.listmap;
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }
}
