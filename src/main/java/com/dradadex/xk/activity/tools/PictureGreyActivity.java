package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureGreyBinding;

import toast.ToastUtils;

/** Turns a picture black and white and saves it. */
public class PictureGreyActivity extends BaseActivity<ActivityPictureGreyBinding> {
    private Bitmap result;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "图片黑白化", "将彩色图片转为黑白");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(25, this));
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new androidx.activity.result.PlayerAndScreenCallbackDispatcher(15, this));
        binding.button1.setOnClickListener(new LauncherClickListener3(launcher, 0));
        binding.button2.setOnClickListener(view -> {
            if (result == null) {
                ToastUtils.showWarning(context, "请先选择图片").show();
                return;
            }
            String path = ToolScreens.save(this, result, "Grey");
            if (path != null) {
                MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanListener(this, path, 0));
            }
        });
    }

    public static void onViewClick(PictureGreyActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onPickImage(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onImagePicked(PictureGreyActivity activity, Uri uri) {
        Bitmap source = ToolScreens.read(activity, uri, 2048);
        if (source == null) return;
        activity.result = grey(source);
        activity.binding.image.setImageBitmap(activity.result);
    }

    static Bitmap grey(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    public static void onImageScanned(PictureGreyActivity activity, String path, String scannedPath, Uri uri) {
        activity.runOnUiThread(() -> ToastUtils.showSuccess(activity, "已保存到" + path).show());
    }
}
