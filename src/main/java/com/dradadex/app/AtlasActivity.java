/*
 * Turns a copied share link into a list of media addresses. The intent's "position" picks an entry
 * in StartActivity.atlas_api, which gives the address, method, header JSON and parameter JSON of
 * an API. initData fills these in with the link and passes them to getVideoUrl. That method sends
 * a GET or POST, cuts every "http…" address out of the reply text, and appends each one as a
 * {"url": …} map to listmap, which ShortVideoAdapter shows. The two small nested classes only hold
 * a reference to the screen, and the static methods give outside code the private adapter and the
 * back handler.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import app.download.AppUtils;
import download.HttpTask;

import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.ShortVideoAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityAtlasBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import reflect.TypeToken;

import json.Gson;

import codec.UrlCodec;

import http.HttpPostRequest;
import http.HttpRequest;

public class AtlasActivity extends BaseActivity<ActivityAtlasBinding> {
    /**
     * Built in initActivity around listmap, so it is null until then. Every insert into listmap is
     * followed by a notifyItemInserted on this adapter.
     */
    private ShortVideoAdapter shortVideoAdapter;


    @Override
    public void initActivity(Bundle ffcscfs) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(com.app.htrjk20261998.R.color.blue).navigationBarColor(com.app.htrjk20261998.R.color.color_background).statusBarDarkFont(false).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        binding.back.setOnClickListener(u -> onBackClick(u));
        AppUtils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        // A cache this large keeps the views of rows scrolled off screen, so they are not rebound
        // when they come back.
        binding.rv.setItemViewCacheSize(9999);
        shortVideoAdapter = new ShortVideoAdapter(listmap);
        shortVideoAdapter.setOnItemClickListener((view, map, position) -> {
            onItemPlaceholderClick(view, map, position);
            });
        // Each row added later slides in from below over 200 ms; this only runs because rows are
        // announced with notifyItemInserted rather than a full refresh.
        RecyclerView.ItemAnimator animator = new SlideInUpAnimator();
            animator.setAddDuration(200);
            binding.rv.setItemAnimator(animator);
        binding.rv.setAdapter(shortVideoAdapter);
        initData();
    }

    /**
     * Field initialisers run when the object is built, before initActivity, so the adapter always
     * gets this non-null list even though it is declared lower down. In the code shown it is only
     * changed on the UI thread.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void initData() {
        // The position defaults to 0. It indexes StartActivity.atlas_api; with no entry there, the
        // user is told and nothing is asked.
        int position = getIntent().getIntExtra("position", 0);
        if (StartActivity.atlas_api.size() <= position) {
            Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Opened from the tool list without a link: the share link the user copied is read.
        if (getIntent().getStringExtra("url") == null) getIntent().putExtra("url", AppUtils.getClipboardText(context));
        // Uses the entry's keys 网址 (base address), 请求方式 (method), 请求头 (header JSON) and 请求参数
        // (parameter JSON). Each 链接 in the parameter text is replaced by the URL-encoded link
        // before the text is parsed into a string map. The raw link is passed last so that GET can
        // append it.
        getVideoUrl(String.valueOf(StartActivity.atlas_api.get(position).get("网址")),String.valueOf(StartActivity.atlas_api.get(position).get("请求方式")), new Gson().fromJson(String.valueOf(StartActivity.atlas_api.get(position).get("请求头")), new TypeToken<HashMap<String, String>>(){}.type), new Gson().fromJson(String.valueOf(StartActivity.atlas_api.get(position).get("请求参数")).replace("链接", UrlCodec.encode(getIntent().getStringExtra("url"))), new TypeToken<HashMap<String, String>>(){}.type), getIntent().getStringExtra("url"));
    }


    /**
     * Only the exact strings "GET" and "POST" send anything. A missing method key becomes "null"
     * through String.valueOf, so no request is sent and the user sees nothing. Both branches treat
     * the reply the same way.
     */
    private void getVideoUrl(String url, String method, HashMap<String, String> headers, HashMap<String, String> params, String url1) {
        if (method.equals("GET")) {
            HttpRequest request = new HttpRequest();
            request.headers = headers;
            request.params = params;
            // For GET the encoded link is stuck straight onto the base address with no separator,
            // and it is also sent in any params that contained 链接.
            request.url = url + UrlCodec.encode(url1);
            request.get().execute(new HttpTask(1) {
                    @Override
                    @SuppressLint("SimpleDateFormat")
                    public void onSuccess(int id, Object result) {
                        String response = (String) result;
                        try {
                            // A reply without "http" anywhere changes nothing on screen and shows
                            // no message.
                            if(response.contains("http")){
                                    // Starts the slide-up before the list and the button become
                                    // visible, so their appearance is animated.
                                    TransitionManager.beginDelayedTransition(binding.getRoot(), new Slide(Gravity.BOTTOM).setDuration(400));
                                binding.rv.setVisibility(View.VISIBLE);
                                binding.fab.setVisibility(View.VISIBLE);
                                String a = AppUtils.substringBetween(response, "http", "");
                                String[] b;
                                // split removes the "http" markers, so each piece begins just
                                // after one of them. The "http" is added back below.
                                b = a.split("http");
                                for (String list : b) {
                                    // Each address is built on a pool thread and then posted to
                                    // the UI thread, so listmap and the adapter are only touched
                                    // there.
                                    Executors.newCachedThreadPool().execute(() -> {
                                        HashMap<String, Object> item = new HashMap<>();
                                        item.put("url", ("http" + list).split("[\"\\s]")[0]);
                                        runOnUiThread(() -> {
                                            listmap.add(item);
                                            // The new item is at the last index, so only that row
                                            // is inserted and animated.
                                            shortVideoAdapter.notifyItemInserted(listmap.size() - 1);
                                        });
                                    });
                                }
                                binding.fab.setOnClickListener(v -> {
                                        });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Shows the exception's toString as a long toast, posted to the UI thread.
                        runOnUiThread(() -> Toast.makeText(context, String.valueOf(e), Toast.LENGTH_LONG).show());
                    }
            });
        }
        if (method.equals("POST")) {
            HttpPostRequest request1 = new HttpPostRequest();
            request1.headers = headers;
            request1.params = params;
            // POST sends the base address unchanged, so the link reaches the API only through
            // params that contained 链接.
            request1.url = url;
            request1.post().execute(new HttpTask(1) {
                    @Override
                    @SuppressLint("SimpleDateFormat")
                    public void onSuccess(int id, Object result) {
                        String response = (String) result;
                        try {
                            if(response.contains("http")){
                                    TransitionManager.beginDelayedTransition(binding.getRoot(), new Slide(Gravity.BOTTOM).setDuration(400));
                                binding.rv.setVisibility(View.VISIBLE);
                                binding.fab.setVisibility(View.VISIBLE);
                                String a = AppUtils.substringBetween(response, "http", "");
                                String[] b;
                                b = a.split("http");
                                for (String list : b) {
                                    Executors.newCachedThreadPool().execute(() -> {
                                        HashMap<String, Object> item = new HashMap<>();
                                        item.put("url", ("http" + list).split("[\"\\s]")[0]);
                                        runOnUiThread(() -> {
                                            listmap.add(item);
                                            shortVideoAdapter.notifyItemInserted(listmap.size() - 1);
                                        });
                                    });
                                }
                                binding.fab.setOnClickListener(v -> {
                                        });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        runOnUiThread(() -> Toast.makeText(context, String.valueOf(e), Toast.LENGTH_LONG).show());
                    }
            });
        }
    }

    private void onBackClick(View _view) {
        onBackPressed();
    }

    private static void onItemPlaceholderClick(View _view, HashMap<String, Object> _map, int __position) {

    }

    /** The screen a sniffed-address callback fills. */
    public static final class Listener {
        public final AtlasActivity activity;

        public Listener(AtlasActivity activity) {
            this.activity = activity;
        }
    }

    /** The screen a parse reply belongs to. */
    public static final class ParseCallback {
        public final AtlasActivity outer;

        public ParseCallback(AtlasActivity outer) {
            this.outer = outer;
        }
    }

    /**
     * Lets code outside the class read the private adapter; it returns null before initActivity
     * has run.
     */
    public static ShortVideoAdapter getShortVideoAdapter(AtlasActivity activity) {
        return activity.shortVideoAdapter;
    }

    /**
     * Static route into the private back handler, which just calls onBackPressed.
     */
    public static void onBackClick(AtlasActivity activity, View view) {
        activity.onBackClick(view);
    }
}
