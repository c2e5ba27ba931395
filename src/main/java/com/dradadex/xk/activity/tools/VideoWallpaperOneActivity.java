package com.dradadex.xk.activity.tools;

import android.os.Bundle;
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

import json.Gson;
import json.JsonParseException;
import json.TypeToken;
import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;
import android.view.View;

/**
 * Shows wallpaper categories fetched over HTTP in a RecyclerView.
 */
public class VideoWallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        
        ImmersionBar mBar = ImmersionBar.with(this);
                mBar.titleBar(binding.toolbar);
                mBar.statusBarColor(android.R.color.transparent);
                mBar.navigationBarColor(R.color.md_theme_background);
                mBar.statusBarDarkFont((getResources().getConfiguration().uiMode != 33));
                mBar.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
                mBar.init();
        
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("视频壁纸");
        binding.ctl.setSubtitle("多分类手机动态视频壁纸");
                    binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		// A large view cache keeps bound item views around while scrolling instead of rebinding
		// them.
		binding.rv.setItemViewCacheSize(999);
        // When a VPN is active, no request is made and the list stays empty.
        if (!AppUtils.isVpnActive()) {
            	   HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
            	   request.url = "http://service.videowp.adesk.com/v1/aibizhi/category?adult=false&first=1";
            	   request.build().execute(new HeaderTask(1) {
            			@Override
            			public void onResult(int statusCode, Object response) {
                            String res = (String) response;
                            // The loading dialog is dismissed on both the result and the error
                            // path.
                            AppUtils.loadingDialog.dismiss();
                            try {
                                // Parsing happens in three steps: the whole body, then its "res"
                                // object, then that object's "category" array. Each nested value
                                // goes back through toJson so it can be read as the typed map or
                                // list.
                                map = new Gson().fromJson(res, new TypeToken<HashMap<String, Object>>() {
                                }.type);
                                map = new Gson().fromJson(new Gson().toJson(map.get("res")), new TypeToken<HashMap<String, Object>>() {
                                }.type);
                                listmap = new Gson().fromJson(new Gson().toJson(map.get("category")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                }.type);
                                // Animates the list as the adapter is attached.
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                BaseAdapter adapter = new WallpaperOneAdapter(listmap);
                                adapter.setOnItemClickListener(new androidx.core.view.ListClickDispatcher(18, this));
                                binding.rv.setAdapter(adapter);
                            } catch (JsonParseException e) {
                                e.printStackTrace();
                                Toast.makeText(context, "数据解析失败", Toast.LENGTH_SHORT).show();
                            }
            			}

            			@Override
            			public void onError(Exception e) {
                            AppUtils.loadingDialog.dismiss();
            			}
            	});
        }
	}

    public static void invokeBackClick(VideoWallpaperOneActivity activity, View view) {
        activity.onBackPressed();
    }
}
