/*
 * Shows a two-column staggered grid of stickers returned for a search term. A refresh resets
 * offset to 0, fetches the first page and builds a fresh StickerAdapter over the parsed listmap.
 * Loading more advances offset by 100, appends the parsed page to listmap and announces only the
 * inserted range. Load-more therefore relies on a successful refresh having installed an adapter.
 * The term comes from the arguments Bundle, and lazyLoad starts the first refresh through the
 * refresh layout.
 */
package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.adapter.StickerAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentWallBinding;
import http.HttpRequest;
import json.JsonConverter;
import json.JsonFormatException;
import reflect.TypeHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.download.HeaderTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {

    private String string;
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private int offset = 0;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity fragmentActivity) {
        // Reading the term back from arguments means a fragment rebuilt with the no-argument
        // constructor still searches for the same term.
        if (getArguments() != null) string = getArguments().getString("string");
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(dispatchedString -> onRefresh(binding, dispatchedString));
        binding.srl.setOnLoadMoreListener(dispatchObject -> onLoadMore(binding, dispatchObject));
    }


    @SuppressLint("SimpleDateFormat")
    private void onRefresh(FragmentWallBinding binding, RefreshLayout callback) {
//刷新
        offset = 0;
        HttpRequest httpRequest = new HttpRequest();
        // The term is URL-encoded so that spaces and non-ASCII characters survive in the query
        // string.
        httpRequest.url = "https://www.dbbqb.com/api/search/json?start=" + offset + "&w=" + android.net.Uri.encode(string);
        httpRequest.addHeader("Web-Agent", "h5");
        httpRequest.execute().enqueue(new HeaderTask(1) {

            @Override
            public final void onResult(int i, Object string) {
                String string1 = (String) string;
                // The refresh indicator is stopped as successful before parsing. A parse failure
                // below still ends the spinner, but the old list and adapter stay in place.
                binding.srl.finishRefresh(true);
                try {
                    // Reassigning listmap replaces the list that later load-more calls append to.
                    // The new adapter below is built on this same object.
                    listmap = (ArrayList<HashMap<String, Object>>) new JsonConverter().fromJson(string1, new TypeHolder<ArrayList<HashMap<String, Object>>>() {
                    }.type);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter baseAdapter = new StickerAdapter(listmap);
                    baseAdapter.setOnItemClickListener((view, item, position) -> {
                    });
                    // Two vertical columns. GAP_HANDLING_NONE stops the layout manager from moving
                    // items around to even out column gaps.
                    StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    binding.rv.addOnScrollListener(new SpanInvalidateScrollListener(linearLayoutManager));
                    binding.rv.setLayoutManager(linearLayoutManager);
                    binding.rv.setItemAnimator(new DefaultItemAnimator());
                    binding.rv.setAdapter(baseAdapter);
                } catch (JsonFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onError(Exception exception) {
                binding.srl.finishRefresh(false);
            }
        });
    }

    private void onLoadMore(FragmentWallBinding binding, RefreshLayout callback) {
        // Offset moves ahead before the request: 100 after one load-more, 200 after two. Each
        // failure path below subtracts 100, so a retry asks for the same start again.
        offset = offset + 100;
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = "https://www.dbbqb.com/api/search/json?start=" + offset + "&w=" + android.net.Uri.encode(string);
        httpRequest.addHeader("Web-Agent", "h5");
        httpRequest.execute().enqueue(new HeaderTask(1) {

            @Override
            public final void onResult(int i, Object string) {
                String string1 = (String) string;
                try {
                    listmap1 = (ArrayList<HashMap<String, Object>>) new JsonConverter().fromJson(string1, new TypeHolder<ArrayList<HashMap<String, Object>>>() {
                    }.type);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    listmap.addAll(listmap1);
                    // Example: with 100 rows shown and 100 parsed, listmap grows to 200 and rows
                    // 100 to 199 are announced. If no adapter is set yet, requireNonNull throws a
                    // NullPointerException, which the catch handles like a parse failure.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    binding.srl.finishLoadMore(true);
                } catch (JsonFormatException | NullPointerException e) {
                    e.printStackTrace();
                    offset -= 100;
                    binding.srl.finishLoadMore(false);
                }
            }

            @Override
            public final void onError(Exception exception) {
                // A network failure gets the same offset rollback as a parse failure, and the
                // load-more indicator is ended as failed.
                offset -= 100;
                binding.srl.finishLoadMore(false);
            }
        });
    }

    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public StickerFragment() {
        this(null);
    }

    public StickerFragment(String s) {
        // The term is kept both in the field and in arguments. The arguments copy is the one
        // onInitView relies on after a rebuild.
        string = s;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    // Entry points used by the dispatcher classes.
    public static void refreshStickers(StickerFragment fragment, FragmentWallBinding binding, RefreshLayout callback) {
        fragment.onRefresh(binding, callback);
    }

    public static void loadMoreStickers(StickerFragment fragment, FragmentWallBinding binding, RefreshLayout callback) {
        fragment.onLoadMore(binding, callback);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener set in onInitView, so the first page loads
        // through onRefresh. This needs onInitView to have run.
        binding.srl.autoRefresh();
    }

}
