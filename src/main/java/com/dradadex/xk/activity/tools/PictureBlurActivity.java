package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradadex.app.ScanCompletedListener;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureBlurBinding;

import app.callback.EventCallbackAdapter;
import toast.ToastUtils;

/** Makes a frosted-glass copy of a picture; the slider sets how strong the blur is. */
public class PictureBlurActivity extends BaseActivity<ActivityPictureBlurBinding> {
    private Bitmap source;
    private Bitmap result;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "毛玻璃图片生成", "生成毛玻璃效果图片");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new EventCallbackAdapter(12, this));
        binding.button1.setOnClickListener(new PictureLauncherClickListener(launcher, 0));
        binding.slider.addOnChangeListener((slider, value, fromUser) -> blur());
        binding.button2.setOnClickListener(view -> {
            if (result == null) {
                ToastUtils.showWarning(context, "请先选择图片").show();
                return;
            }
            String path = ToolScreens.save(this, result, "Blur");
            if (path != null) {
                MediaScannerConnection.scanFile(this, new String[]{path}, null, new ScanCompletedListener(this, path, 1));
            }
        });
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onImageSelected(PictureBlurActivity activity, Uri uri) {
        Bitmap bitmap = ToolScreens.read(activity, uri, 1440);
        if (bitmap != null) {
            activity.source = bitmap;
            activity.blur();
        }
    }

    /** Shrinks the picture by the slider's factor and draws it back at full size, smoothed. */
    private void blur() {
        if (source == null) return;
        int factor = Math.max(2, (int) binding.slider.getValue() * 2);
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / factor), Math.max(1, source.getHeight() / factor), true);
        result = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        binding.image.setImageBitmap(result);
    }

    public static void onBlurScanCompleted(PictureBlurActivity activity, String path, String scannedPath, Uri uri) {
        activity.runOnUiThread(() -> ToastUtils.showSuccess(activity, "已保存到" + path).show());
    }
}
