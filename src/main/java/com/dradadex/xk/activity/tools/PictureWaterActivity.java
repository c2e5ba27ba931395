package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.htrjk20261998.R;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureWaterBinding;
import com.google.android.material.button.MaterialButtonToggleGroup;

import toast.ToastUtils;

/** Writes a text watermark into a chosen corner of a picture and saves it. */
public class PictureWaterActivity extends BaseActivity<ActivityPictureWaterBinding> {
    private Bitmap source;
    private Bitmap result;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "图片加水印", "为图片添加文字水印");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(28, this));
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new androidx.activity.result.PlayerAndScreenCallbackDispatcher(17, this));
        binding.button1.setOnClickListener(new LauncherClickListener3(launcher, 1));
        binding.toggle.check(R.id.b4);
        binding.toggle.addOnButtonCheckedListener(new ToggleGroupListener(this, 1));
        binding.button2.setOnClickListener(view -> {
            draw();
            if (result == null) {
                ToastUtils.showWarning(context, "请先选择图片并输入水印文字").show();
                return;
            }
            String path = ToolScreens.save(this, result, "Water");
            if (path != null) {
                MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanListener(this, path, 1));
            }
        });
    }

    public static void onViewClick(PictureWaterActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onPickImage(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onImagePicked(PictureWaterActivity activity, Uri uri) {
        Bitmap bitmap = ToolScreens.read(activity, uri, 2048);
        if (bitmap == null) return;
        activity.source = bitmap;
        activity.draw();
    }

    public static void onButtonChecked(PictureWaterActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isChecked) activity.draw();
    }

    /** Draws the text (1/20 of the width high, white with a shadow) into the checked corner. */
    private void draw() {
        if (source == null) return;
        String text = String.valueOf(binding.textInputEditText.getText());
        result = source.copy(Bitmap.Config.ARGB_8888, true);
        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(result.getWidth() / 20f);
            paint.setShadowLayer(4, 2, 2, Color.BLACK);
            float margin = paint.getTextSize() / 2;
            int checked = binding.toggle.getCheckedButtonId();
            boolean right = checked == R.id.b2 || checked == R.id.b4;
            boolean bottom = checked == R.id.b3 || checked == R.id.b4;
            float x = right ? result.getWidth() - margin - paint.measureText(text) : margin;
            float y = bottom ? result.getHeight() - margin : margin + paint.getTextSize();
            new Canvas(result).drawText(text, x, y, paint);
        }
        binding.image.setImageBitmap(result);
    }

    public static void onImageScanned(PictureWaterActivity activity, String path, String scannedPath, Uri uri) {
        activity.runOnUiThread(() -> notifySaved(activity, path));
    }

    public static void notifySaved(PictureWaterActivity activity, String path) {
        ToastUtils.showSuccess(activity, "已保存到" + path).show();
    }
}
