/*
 * Lists sniffed video links as ItemVideoSniffBinding rows. Binding sets the link text from "链接", a
 * fixed label and a formatted size from "大小". It also starts a background task through
 * onItemResult, which extracts a frame from the link and posts it to the row's image on the
 * activity's UI thread. Each row reports its position as its view type.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemVideoSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import app.download.AppUtils;

public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> d) {
        super(d);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemVideoSniffBinding binding = (ItemVideoSniffBinding) viewBinding;
        // The thumbnail is extracted off the UI thread
        Runnable task = () -> onItemResult(this, item, binding);
        Executors.newCachedThreadPool().execute(task);
        android.support.v4.media.ScreenHelpers.setItemText(item, "链接", binding.name);
        binding.content.setText("视频");
        // A missing size becomes the text "null", which is replaced by "0" and gives 0. For
        // example, "1536.6" parses to 1536.6, rounds to 1537 and goes to AppUtils.formatFileSize.
        // Text that is not a number throws NumberFormatException.
        binding.size.setText(AppUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get("大小")).replace("null", "0")))));
    }

    private static void setSniffImage(ItemVideoSniffBinding binding, Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }

    public static void onItemResult(VideoSniffAdapter adapter, HashMap<String, Object> item, ItemVideoSniffBinding binding) {
        // The adapter's context must be an Activity for this cast to succeed. The bitmap is
        // applied through runOnUiThread because views may only be changed on the UI thread.
        Bitmap bm = AppUtils.extractVideoFrame(String.valueOf(item.get("链接")));
        ((Activity) adapter.context).runOnUiThread(() -> setSniffImage(binding, bm));
    }

}
