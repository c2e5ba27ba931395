package com.dradadex.app;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

import app.download.AppUtils;

/**
 * Detail screen of one cloud-drive file (extras title, size, time, image, url): the same screen
 * as GameDetailsActivity without download lines, so 下载 loads the file's page.
 */
public class AppDetailsActivity extends GameDetailsActivity {

    /** Another file of the same folder: its page lies on the host of this one. */
    public static void onRecommendClick(AppDetailsActivity activity, View view, HashMap item, int position) {
        Intent intent = new Intent(activity, AppDetailsActivity.class);
        intent.putExtra("title", String.valueOf(item.get("name_all")).replace(".apk", ""));
        intent.putExtra("size", String.valueOf(item.get("size")));
        intent.putExtra("time", String.valueOf(item.get("time")));
        intent.putExtra("image", "https://image.woozooo.com/image/ico/" + item.get("ico"));
        intent.putExtra("url", "http" + AppUtils.substringBetween(activity.getIntent().getStringExtra("url"), "http", ".com/") + ".com/" + item.get("id"));
        activity.startActivity(intent);
    }
}
