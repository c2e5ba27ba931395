/*
 * Lists wallpaper categories fetched once at start and lets the user open a category or search.
 * Unless a VPN is active, initActivity requests the category list through a local CategoryTask,
 * parses the "category" array inside the "res" object into listmap and sets an adapter over it.
 * Tapping a category starts WallpaperTwoActivity with that row's id and name as the "id" and "bt"
 * extras. The options menu adds a search entry that opens WallpaperSearchActivity.
 */
package com.dradadex.xk.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.WallpaperOneAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityWallpaperOneBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;
import json.JsonConverter;
import json.JsonFormatException;
import android.view.View;

public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {
    /**
     * Reused by both parse steps: first the whole response, then its "res" object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Category rows backing the adapter, replaced once when the response parses.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.md_theme_background);
        // 33 is night mode with the normal UI type
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("壁纸大全");
        binding.ctl.setSubtitle("多分类高清手机壁纸");
        binding.toolbar.setNavigationOnClickListener(v -> onBackClicked());
        // Keeps up to 999 off-screen category views cached instead of recycled.
        binding.rv.setItemViewCacheSize(999);
        // With a VPN active nothing is requested, no adapter is set and the screen stays empty.
        if (!AppUtils.isVpnActive()) {
            HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
            request.url = "http://service.picasso.adesk.com/v1/vertical/category";
            // Declared as a local class so its callbacks can use this activity's binding, context
            // and fields; the superclass is given the activity itself.
            class CategoryTask extends WallpaperCategoryTask {
                CategoryTask() {
                    super(WallpaperOneActivity.this);
                }
                        @Override
                        public void onSuccess(int code, Object result) {
                            String data = (String) result;
                            // Dismissed before parsing, so the loading dialog closes on both the
                            // success path and the parse-error path.
                            AppUtils.loadingDialog.dismiss();
                            try {
                                map = new JsonConverter().fromJson(data, new HashMapTypeTokenK().type);
                                map = new JsonConverter().fromJson(new JsonConverter().toJson(map.get("res")), new HashMapTypeToken10().type);
                                listmap = new JsonConverter().fromJson(new JsonConverter().toJson(map.get("category")), new ListMapTypeTokenD().type);
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                BaseAdapter adapter = new WallpaperOneAdapter(listmap);
                                adapter.setOnItemClickListener(v -> {
                                    HashMap<String, Object> itemMap = (HashMap<String, Object>) adapter.getItem(v);
                                    Intent intent = new Intent(context, WallpaperTwoActivity.class);
                                    // Both values must be present: requireNonNull throws on a row
                                    // missing id or name rather than open the next screen without
                                    // them.
                                    intent.putExtra("id", Objects.requireNonNull(itemMap.get("id")).toString());
                                    intent.putExtra("bt", Objects.requireNonNull(itemMap.get("name")).toString());
                                    startActivity(intent);
                                });
                                binding.rv.setAdapter(adapter);
                            } catch (JsonFormatException e) {
                                e.printStackTrace();
                                Toast.makeText(context, "数据解析失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onFailure(Exception exception) {
                            // On failure the code only closes the dialog; it shows no message and
                            // makes no retry.
                            AppUtils.loadingDialog.dismiss();
                        }
            }
            request.build().enqueue(new CategoryTask());
        }
    }
    private void onBackClicked() {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wallpaper_one, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by their title text, so this case label must equal the title in the
        // menu resource; any other item falls through to the default handling.
        switch ((String) item.getTitle()) {
            case "搜索" ->
                startActivity(new Intent(context, WallpaperSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static hook that closes the given screen the same way as the toolbar back button; the view
     * argument is not used.
     */
    public static void onActionClick(WallpaperOneActivity activity, View view) {
        activity.onBackClicked();
    }
}
