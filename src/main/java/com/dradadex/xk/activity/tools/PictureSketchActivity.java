package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureSketchBinding;

import app.download.AppUtils;
import app.download.FileUtils;
import toast.ToastUtils;

/** Turns a picture into a pencil sketch (grey, colour-dodged with its blurred negative). */
public class PictureSketchActivity extends BaseActivity<ActivityPictureSketchBinding> {
    private Bitmap result;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "图片转素描图", "将图片转为铅笔素描效果");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) setVideoUrl(this, FileUtils.getFilePath(this, uri));
        });
        binding.button1.setOnClickListener(new LauncherClickListener2(launcher, 0));
        binding.button2.setOnClickListener(view -> {
            if (result == null) {
                ToastUtils.showWarning(context, "请先选择图片").show();
                return;
            }
            String path = ToolScreens.save(this, result, "Sketch");
            if (path != null) {
                AppUtils.showLoadingDialog(context);
                MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanCompletionListener(this, path, 2));
            }
        });
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    /** Makes and shows the sketch of the picture at path. */
    public static void setVideoUrl(PictureSketchActivity activity, String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            ToastUtils.showWarning(activity, "图片读取失败").show();
            return;
        }
        float scale = Math.min(1f, 1440f / Math.max(source.getWidth(), source.getHeight()));
        source = Bitmap.createScaledBitmap(source, Math.max(1, (int) (source.getWidth() * scale)), Math.max(1, (int) (source.getHeight() * scale)), true);
        Bitmap grey = PictureGreyActivity.grey(source);
        int w = grey.getWidth();
        int h = grey.getHeight();
        int[] g = new int[w * h];
        grey.getPixels(g, 0, w, 0, 0, w, h);
        int[] negative = new int[w * h];
        for (int i = 0; i < g.length; i++) negative[i] = 0xFF000000 | (~g[i] & 0xFFFFFF);
        Bitmap blurred = Bitmap.createBitmap(negative, w, h, Bitmap.Config.ARGB_8888);
        blurred = Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(blurred, Math.max(1, w / 8), Math.max(1, h / 8), true), w, h, true);
        int[] b = new int[w * h];
        blurred.getPixels(b, 0, w, 0, 0, w, h);
        for (int i = 0; i < g.length; i++) {
            int base = g[i] & 0xFF;
            int blend = b[i] & 0xFF;
            int v = blend == 255 ? 255 : Math.min(255, base * 255 / (255 - blend));
            g[i] = 0xFF000000 | (v << 16) | (v << 8) | v;
        }
        activity.result = Bitmap.createBitmap(g, w, h, Bitmap.Config.ARGB_8888);
        activity.binding.image.setImageBitmap(activity.result);
    }

    public static void onMediaScanned(PictureSketchActivity activity, String path, String scannedPath, Uri uri) {
        activity.runOnUiThread(() -> {
            AppUtils.loadingDialog.dismiss();
            ToastUtils.showSuccess(activity, "已保存到" + path).show();
        });
    }
}
