/*
 * Fetches a picture from a user-selectable endpoint, shows it, and can save it to shared storage.
 * initActivity takes the first entry of StartActivity.buyer_weifar_api as the endpoint and calls
 * getImage. The toolbar chooser lets the user pick another entry, which stores its 网址 in api and
 * its index in position, then refetches. getImage sends a request to api; ImageCallback runs the
 * body through extractImageUrl, and Glide loads the found address, or api itself, into ImgTarget,
 * which fills img. Saving reads the bitmap back from img on a worker thread, writes a PNG, runs
 * the media scanner and then reports the stored path.
 */
package com.dradadex.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityBuyerWeifareBinding;

import http.HttpRequest;

import toast.ToastUtils;

import app.download.AppUtils;
import app.download.FileUtils;
import app.download.HeaderTask;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class BuyerWeifareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {

    /**
     * Endpoint address in use; if the api list is empty at start it stays unset, because
     * initActivity catches the IndexOutOfBoundsException.
     */
    private String api;

    /**
     * Index of the chosen entry in StartActivity.buyer_weifar_api, used as the preselected row
     * when the chooser opens; 0 matches the entry read in initActivity.
     */
    private int position = 0;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 0 and 1 are the values onOptionsItemSelected compares against.
        menu.add(Menu.NONE, 0, Menu.NONE, "切换接口").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, Menu.NONE, "下载管理").setIcon(R.drawable.twotone_file_download_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == 0) {
            // Labels are built from each entry's 名称 in list order, so a checked row index maps
            // straight back to the same entry in onApiSelected.
            String[] list = new String[StartActivity.buyer_weifar_api.size()];

            for (int i = 0; i < StartActivity.buyer_weifar_api.size(); i++) {
                list[i] = String.valueOf(StartActivity.buyer_weifar_api.get(i).get("名称"));
            }

            // The single-choice listener is null, so the checked row is only read when 确定 is
            // pressed; 取消 leaves api and position unchanged.
            AlertDialog alertDialog2 = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("确定", (dialog, which) -> onApiSelected(this, dialog, which))
                    .setNegativeButton("取消", null)
                    .setSingleChoiceItems(list, position, null)
                    .create();

            alertDialog2.setTitle("解析接口");
            alertDialog2.show();


        }
        if(item.getItemId() == 1) {
            startActivity(new Intent(BuyerWeifareActivity.this, DownActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.titleBar(binding.toolbar);
        // 33 is night mode with the normal UI type
        statusBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        statusBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        statusBar.init();

        binding.toolbar.setTitle("买家福利秀");
        binding.toolbar.setSubtitle("如果不能使用，请切换接口");

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        try {
            api = String.valueOf(StartActivity.buyer_weifar_api.get(0).get("网址"));
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }

        binding.button1.setOnClickListener(this::onRefreshClick);

        binding.button2.setOnClickListener(this::saveImageClick);

        getImage();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefreshClick(View view) {
        getImage();
    }

    private void getImage() {
        // No request is made while AppUtils.isVpnActive() returns true, so img keeps its current
        // picture.
        if (AppUtils.isVpnActive()) {
            return;
        }

        HttpRequest Request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
        Request.url = api;
        // Sends the system's default WebView user agent for this context.
        Request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));

        // The response is handled asynchronously by ImageCallback.
        Request.execute().enqueue(new ImageCallback());
    }

    /**
     * Returns a picture address taken from a response body, or null. Checks run in order: a body
     * that itself starts with http is returned trimmed; otherwise it is parsed as a JSON object,
     * trying the keys imgurl, url, data, image, pic, src and path before every other value; a body
     * starting with data:image is the last case. For {"msg":"ok","url":value}, the url value is
     * returned trimmed if it begins with http.
     */
    private String extractImageUrl(String responseBody) {
        String trimmedBody = responseBody.trim();
        if (trimmedBody.startsWith("http")) {
            return trimmedBody;
        }
        try {
            Type type = new HashMapTypeToken().getType();
            // A body that is not a JSON object throws a JsonParseException subclass, caught below,
            // so control falls through to the data:image check.
            HashMap<String, Object> jsonData = new Gson().fromJson(responseBody, type);
            String[] commonKeys = {"imgurl", "url", "data", "image", "pic", "src", "path"};
            for (String key : commonKeys) {
                Object value = jsonData.get(key);
                // Values are compared by their toString text, so non-string JSON values are tried
                // in text form as well.
                if (value != null && value.toString().trim().startsWith("http")) {
                    return value.toString().trim();
                }
            }
            // Fallback pass over all values in HashMap iteration order, which need not match the
            // order in the body.
            for (Object value : jsonData.values()) {
                String valStr = value.toString().trim();
                if (valStr.startsWith("http")) {
                    return valStr;
                }
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        // Reached when the body is neither an http address nor JSON holding one.
        if (trimmedBody.startsWith("data:image")) {
            return trimmedBody;
        }
        return null;
    }

    private void saveImageClick(View view) {
        // The dialog is closed by saveBitmapToGallery when saving fails, or by scanFileAndNotify
        // after the scan.
        AppUtils.showLoadingDialog(context);
        // Encoding and writing the file run off the main thread.
        new Thread(this::saveBitmapToGallery).start();
    }

    private void saveBitmapToGallery() {
        // The cast matches drawables set by ImgTarget, which wraps every loaded bitmap in a
        // BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) binding.img.getDrawable()).getBitmap();

        // Passed to AppUtils.saveBitmap as the relative folder: the app name, then a 图片 subfolder.
        String relativeDir = "/" + context.getString(R.string.app_name) + "/图片/";
        // The name holds the date and time to the millisecond, so each save gets its own name.
        String fileName = "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png";

        // A null path means the save did not succeed; only then is the dialog closed here, since
        // the scan callback closes it otherwise.
        String savedPath = AppUtils.saveBitmap(bitmap, relativeDir, fileName);

        if (savedPath != null) {
            // The scan callback hands off to scanFileAndNotify, which posts the toast through
            // runOnUiThread.
            MediaScannerConnection.scanFile(context,
                new String[]{savedPath},
                null,
                (path, uri) -> scanFileAndNotify(this, savedPath, path, uri));
        } else {
            AppUtils.loadingDialog.dismiss();
        }
    }

    private void notifySaved(String path) {
        // The shown path is cut with AppUtils.substringBetween, between the external storage path
        // and an empty end marker.
        ToastUtils.showMessage(context, "已保存到：" + AppUtils.substringBetween(path, FileUtils.getExternalStoragePath() , "")).show();
    }

    /** The answer of the picture endpoint. */
    private final class ImageCallback extends HeaderTask {
        ImageCallback() {
            super(1);
        }

        @Override
        public void onResult(int code, Object response) {
            // The cast expects HeaderTask to deliver the body as a String.
            String body = (String) response;
            try {
                // The dialog closes before Glide starts, so it does not wait for the picture to
                // load.
                AppUtils.loadingDialog.dismiss();
                String img = extractImageUrl(body);
                if(img != null && !img.isEmpty()) {
                    Glide.with(context)
                            .asBitmap()
                            .load(img)
                            .into(new ImgTarget());
                } else {
                    // With no address found, api itself is loaded as an image, which covers
                    // endpoints that answer with image data instead of text.
                    Glide.with(context)
                            .asBitmap()
                            .load(api)
                            .into(new ImgTarget());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Exception e) {
            // Only the dialog is closed; img keeps its previous picture.
            e.printStackTrace();
            AppUtils.loadingDialog.dismiss();
        }
    }

    /** Shows a loaded picture in img. */
    private final class ImgTarget extends CustomTarget<Bitmap> {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // Wrapping in a BitmapDrawable is what the cast in saveBitmapToGallery relies on.
            binding.img.setImageDrawable(new BitmapDrawable(context.getResources(), resource));
        }

        /**
         * Left empty, so img is not reset when Glide clears the load.
         */
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }

    /**
     * Reads the checked row from the dialog's list, not from which, because for the positive
     * button which holds the button id. A result of -1 means no row is checked, and nothing
     * changes.
     */
    public static void onApiSelected(BuyerWeifareActivity activity, DialogInterface dialog, int which) {
        ListView listView = ((AlertDialog) dialog).getListView();
        int selectedItem = listView.getCheckedItemPosition();
        if (selectedItem != -1) {
            activity.api = String.valueOf(StartActivity.buyer_weifar_api.get(selectedItem).get("网址"));
            activity.position = selectedItem;
            Toast.makeText(activity, "切换成功", Toast.LENGTH_SHORT).show();
            activity.getImage();
        }
    }

    public static void scanFileAndNotify(BuyerWeifareActivity activity, String savedPath, String path, Uri uri) {
        // After the scan completes, the scanned uri is also broadcast with the media-scanner
        // scan-file action.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        activity.context.sendBroadcast(intent);
        AppUtils.loadingDialog.dismiss();
        activity.runOnUiThread(() -> notifySaved(activity, savedPath));
    }

    public static void notifySaved(BuyerWeifareActivity activity, String path) {
        activity.notifySaved(path);
    }

    /**
     * Static forwarder taking the activity as its first argument, like the other static helpers
     * above.
     */
    public static void onBackClick(BuyerWeifareActivity activity, View view) {
        activity.onBackClick(view);
    }
}
