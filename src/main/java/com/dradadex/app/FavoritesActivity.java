/*
 * Shows the stored favorites in a pull-to-refresh list and lets the user open or remove entries.
 * loadFavorites reads FavoritesManager.getFavorites and builds a new FavoritesAdapter, and it runs
 * on every onResume and on each pull-to-refresh gesture. Tapping an entry starts a details screen,
 * chosen by whether the entry has an "info_image" value. Long-pressing asks for confirmation
 * before removing the entry through FavoritesManager. The static click handlers reach the view
 * through the activity's binding and context.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.download.FavoritesManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.xk.adapter.FavoritesAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityFavoritesBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class FavoritesActivity extends BaseActivity<ActivityFavoritesBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // 刷新收藏列表
            loadFavorites();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到页面时刷新收藏列表
        loadFavorites();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadFavorites() {
        // A fresh adapter is built on every load, so the list shows the manager's current contents
        // instead of patching the previous adapter.
        ArrayList<HashMap<String, Object>> mapArrayList = FavoritesManager.getFavorites();

        if (mapArrayList.isEmpty()) {
            // 显示空状态
            binding.rv.setVisibility(View.GONE);
            // finishRefresh is called in both branches so the refresh indicator stops even when
            // there is nothing to show.
            binding.srl.finishRefresh();
        } else {
            binding.rv.setVisibility(View.VISIBLE);
            // 直接使用 FavoritesAdapter
            FavoritesAdapter favoritesAdapter = new FavoritesAdapter(mapArrayList);
            favoritesAdapter.setOnItemClickListener((v, map, i) -> invokeItemClick(this, v, map, i));

            // 取消收藏
            favoritesAdapter.setOnLongItemClickListener((v, map, i) -> invokeItemLongClick(this, v, map, i));
            binding.rv.setAdapter(favoritesAdapter);
            binding.rv.setLayoutManager(new LinearLayoutManager(context));
            binding.srl.finishRefresh();
        }
    }

    public static void invokeItemClick(FavoritesActivity activity, View v, HashMap map, int i) {
        Intent intent = new Intent();
        intent.putExtra("title", String.valueOf(map.get("name_all")));
        intent.putExtra("size", String.valueOf(map.get("size")));
        intent.putExtra("time", String.valueOf(map.get("time")));
        intent.putExtra("image", String.valueOf(map.get("ico")));
        intent.putExtra("url", String.valueOf(map.get("url")));

        // An entry with no "info_image" opens AppDetailsActivity with only the five common extras;
        // otherwise GameDetailsActivity also gets the description, image and download-links JSON.
        // Missing values become the string "null" through String.valueOf.
        if (map.get("info_image") == null) {
            intent.setClass(activity.context, AppDetailsActivity.class);
        } else {
            intent.setClass(activity.context, GameDetailsActivity.class);
            intent.putExtra("desc", String.valueOf(map.get("desc")));
            intent.putExtra("info_image", String.valueOf(map.get("info_image")));
            intent.putExtra("download_links_json", String.valueOf(map.get("download_links_json")));
        }
        activity.startActivity(intent);
    }

    public static void invokeItemLongClick(FavoritesActivity activity, View v, HashMap map, int i) {
        new MaterialAlertDialogBuilder(activity.context)
                .setTitle("取消收藏")
                .setMessage("确定要取消" + map.get("name_all") + "的收藏吗？")
                .setPositiveButton("取消", (dialog, which) -> dialog.dismiss())
                .setNegativeButton("确定", (dialog, which) -> {
                    // 取消收藏
                    String favKey = String.valueOf(map.get("url"));
                    // The key follows the same "info_image" split as the click handler: game
                    // entries are removed by url, others by name_all.
                    if (map.get("info_image") == null) {
                        // 没有 info_image 时使用名称作为键
                        favKey = String.valueOf(map.get("name_all"));
                    }
                    FavoritesManager.removeFavorite(favKey);
                    Toast.makeText(activity.context, "已取消收藏", Toast.LENGTH_SHORT).show();
                    // 刷新列表
                    activity.binding.rv.getAdapter().notifyDataSetChanged();
                })
                .show();
    }

    /**
     * Matches the DialogInterface.OnClickListener shape, so it can be passed as a button handler.
     */
    public static void invokeDismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
