package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.htrjk20261998.R;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureCompressBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.callback.ActionDispatcher;
import app.download.AppUtils;
import app.download.FileUtils;
import toast.ToastUtils;

/** Saves a picture again as JPEG at the quality set on the slider and shows both sizes. */
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {
    private Bitmap bitmap;
    private long originalSize;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "图片压缩", "拖动滑块选择压缩质量");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(24, this));
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActionDispatcher(16, this));
        binding.button1.setOnClickListener(new ToolLauncherClickListener(launcher, 2));
        binding.button2.setOnClickListener(new ActivityClickListener(2, this));
    }

    public static void onViewClick(PictureCompressActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onPictureSelected(PictureCompressActivity activity, Uri uri) {
        if (uri == null) return;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
            byte[] bytes = buffer.toByteArray();
            activity.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            activity.originalSize = bytes.length;
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return;
        }
        activity.binding.image.setImageBitmap(activity.bitmap);
        activity.binding.textview.setText("原图大小：" + AppUtils.formatFileSize(activity.originalSize));
    }

    public static void onActionClick(PictureCompressActivity activity, View view) {
        if (activity.bitmap == null) {
            ToastUtils.showWarning(activity, "请先选择图片").show();
            return;
        }
        String dir = FileUtils.getExternalStoragePath() + "/" + activity.getString(R.string.app_name) + "/图片/";
        new File(dir).mkdirs();
        File out = new File(dir, "Compress-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            activity.bitmap.compress(Bitmap.CompressFormat.JPEG, (int) activity.binding.slider.getValue(), fos);
        } catch (Exception e) {
            ToastUtils.showWarning(activity, "保存失败").show();
            return;
        }
        activity.binding.textview.setText("原图大小：" + AppUtils.formatFileSize(activity.originalSize) + "\n压缩后：" + AppUtils.formatFileSize(out.length()) + "\n已保存到" + out.getPath());
        MediaScannerConnection.scanFile(activity, new String[]{out.getPath()}, null, null);
    }
}
