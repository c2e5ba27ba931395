/*
 * Shows the wallpaper search results for one search term, using one of two result kinds chosen by
 * the is flag. lazyLoad triggers srl's refresh, whose listener calls refreshWallpapers; that
 * fetches the first 30 results, replaces listmap and installs a new adapter and grid. Load more
 * requests the page at offset, appends it to listmap and reports the inserted range to the current
 * adapter, so a refresh must have installed one first. map, listmap, listmap1 and offset are
 * shared by every request callback.
 */
package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import http.HttpCall;
import app.download.HeaderTask;
import http.HttpRequest;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dradadex.xk.adapter.WallOneAdapter;
import com.dradadex.xk.adapter.WallTwoAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentWallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class WallFragment extends BaseFragment<FragmentWallBinding> {
    /**
     * Reused as scratch space: it holds the whole response first and then its "res" object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The list given to the adapter on the last successful refresh; each load more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recent page, and its size is used to locate the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Search term, URL-encoded into the request path.
     */
    private String string = "";
    /**
     * When true, requests use the wallpaper path, the "wallpaper" key, WallTwoAdapter and two
     * columns; when false, the vertical path, the "vertical" key, WallOneAdapter and three
     * columns.
     */
    private boolean is = false;
    // Value of the "skip" query parameter, advanced by one page (30) on each load more
    private int offset = 0;

    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public WallFragment() {
        // Passes null and false, so this instance shows the right results only after arguments are
        // set and read back in onInitView.
        this(null, false);
    }

    public WallFragment(String string, boolean is) {
        this.string = string;
        this.is = is;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        arguments.putBoolean("is", is);
        // Storing both values in arguments lets them survive when the system rebuilds the fragment
        // through the no-argument constructor.
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity activity) {
        // Reads back from arguments so that a rebuilt instance uses the restored values rather
        // than the constructor's defaults.
        if (getArguments() != null) {
            string = getArguments().getString("string");
            is = getArguments().getBoolean("is");
        }
        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        // Refresh always starts again from the first page, so pages appended earlier are dropped
        // when listmap is reassigned in refreshWallpapers.
        binding.srl.setOnRefreshListener(layout -> onRefresh(this, binding, layout));
        binding.srl.setOnLoadMoreListener(layout -> onLoadMore(this, binding, layout));
    }

    /**
     * The first page loads through srl's refresh, so the refresh listener set in onInitView
     * handles it.
     */
    // Entry points used by the listener and dispatcher classes.
    public static void onRefresh(WallFragment fragment, FragmentWallBinding binding, RefreshLayout layout) {
        fragment.refreshWallpapers(binding);
    }

    public static void onLoadMore(WallFragment fragment, FragmentWallBinding binding, RefreshLayout layout) {
        // offset is only advanced inside loadMoreWallpapers, so calling this alone is enough to
        // fetch the next page.
        fragment.loadMoreWallpapers(binding);
    }

    private void refreshWallpapers(FragmentWallBinding binding) {
        if (is) {
            // Resetting to 0 means that a load more following this refresh requests skip=30.
            offset = 0;
            HttpRequest request = new HttpRequest();
            request.url = "http://so.picasso.adesk.com/v1/search/wallpaper/resource/" + android.net.Uri.encode(string) + "?package=com.lovebizhi.wallpaper&limit=30&channel=nearme&adult=false&first=0&skip=" + offset + "&order=new";
            HttpCall call = request.build();
            call.enqueue(new HeaderTask(1) {
                @Override
                @SuppressLint("SimpleDateFormat")
                public void onResult(int code, Object obje) {
                    String json = (String) obje;
                    // Called before parsing, so the spinner stops even if parsing fails; in that
                    // case the previous adapter and list stay on screen.
                    binding.srl.finishRefresh(true);
                    try {
                        map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The results sit one level down, under "res", so it is unwrapped before
                        // the list key is read.
                        map = new Gson().fromJson(new Gson().toJson(map.get("res")), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get("wallpaper")), new WallListTypeToken().getType());
                        // Animates the layout change caused by swapping the adapter and layout
                        // manager below.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        WallTwoAdapter wallTwoAdapter = new WallTwoAdapter(listmap);
                        wallTwoAdapter.setOnItemClickListener((view1, pos) -> {
                        });
                        // A new layout manager is set on every refresh, so switching result kinds
                        // also changes the column count.
                        binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                        binding.rv.setAdapter(wallTwoAdapter);
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    binding.srl.finishRefresh(false);
                }
            });
        } else {
            // Same reset as in the other branch; only the path, the JSON key, the adapter and the
            // grid width differ.
            offset = 0;
            HttpRequest request = new HttpRequest();
            request.url = "http://so.picasso.adesk.com/v1/search/vertical/resource/" + android.net.Uri.encode(string) + "?limit=30&channel=nearme&adult=false&first=0&skip=" + offset + "&order=new";
            HttpCall call = request.build();
            call.enqueue(new HeaderTask(1) {
                @Override
                @SuppressLint("SimpleDateFormat")
                public void onResult(int code, Object obje) {
                    String json = (String) obje;
                    binding.srl.finishRefresh(true);
                    try {
                        map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get("res")), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The list is read from "vertical" here instead of "wallpaper".
                        listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get("vertical")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        WallOneAdapter wallOneAdapter = new WallOneAdapter(listmap);
                        wallOneAdapter.setOnItemClickListener((view1, pos) -> {
                        });
                        // Three columns for this result kind, against two in the other branch.
                        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                        binding.rv.setAdapter(wallOneAdapter);
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    binding.srl.finishRefresh(false);
                }
            });
        }

    }

    private void loadMoreWallpapers(FragmentWallBinding binding) {
        if (is) {
            // The offset moves before the request is sent and moves back if the load fails.
            // After a refresh, the first load more asks for skip=30 and the second
            // for skip=60.
            offset += 30;
            HttpRequest request = new HttpRequest();
            request.url = "http://so.picasso.adesk.com/v1/search/wallpaper/resource/" + android.net.Uri.encode(string) + "?package=com.lovebizhi.wallpaper&limit=30&channel=nearme&adult=false&first=0&skip=" + offset + "&order=new";
            HttpCall call = request.build();
            call.enqueue(new HeaderTask(1) {
                @Override
                public void onResult(int code, Object obje) {
                    String json = (String) obje;
                    try {
                        // map is overwritten here too, so a refresh and a load more running at the
                        // same time share it.
                        map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get("res")), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap1 = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get("wallpaper")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // listmap1 being null throws NullPointerException here, which the catch
                        // turns into a rollback of offset.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // Example: 30 items are shown and 30 arrive, so listmap has 60 and the
                        // range starts at 60 − 30 = 30 with 30 items; with no adapter installed
                        // yet, requireNonNull throws and the catch rolls back.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        binding.srl.finishLoadMore(true);
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                        // Rolling back keeps a failed page from being skipped, so the next load
                        // more asks for the same skip again.
                        offset -= 30;
                        binding.srl.finishLoadMore(false);
                    }
                }

                @Override
                public void onError(Exception e) {
                    offset -= 30;
                    binding.srl.finishLoadMore(false);
                }
            });
        } else {
            // Same paging as the other branch: one page of 30 per step.
            offset += 30;
            HttpRequest request = new HttpRequest();
            request.url = "http://so.picasso.adesk.com/v1/search/vertical/resource/" + android.net.Uri.encode(string) + "?limit=30&channel=nearme&adult=false&first=0&skip=" + offset + "&order=new";
            HttpCall call = request.build();
            call.enqueue(new HeaderTask(1) {
                @Override
                public void onResult(int code, Object obje) {
                    String json = (String) obje;
                    try {
                        map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get("res")), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap1 = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get("vertical")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // Same range arithmetic as the other branch, on the list under "vertical".
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        binding.srl.finishLoadMore(true);
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                        offset -= 30;
                        binding.srl.finishLoadMore(false);
                    }
                }

                @Override
                public void onError(Exception e) {
                    offset -= 30;
                    // Restores offset so that a retry asks for the same page.
                    binding.srl.finishLoadMore(false);
                }
            });
        }

    }

    @Override
    public void lazyLoad() {
        // Goes through the refresh listener set in onInitView, so that listener must be in place
        // before this runs.
        binding.srl.autoRefresh();
    }
}
