package com.dradadex.xk.activity.tools;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureColorBinding;

import app.callback.ActionDispatcher;

/** Shows the colour of the point of a picture that the user touches, as #RRGGBB. */
public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {
    private Bitmap bitmap;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "图片取色", "点击图片获取该处颜色");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(23, this));
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActionDispatcher(15, this));
        binding.button1.setOnClickListener(new ToolLauncherClickListener(launcher, 1));
        binding.copy.setOnClickListener(new ActivityClickListener(1, this));
        binding.image.setOnTouchListener((view, event) -> {
            if (bitmap != null && event.getAction() != MotionEvent.ACTION_UP) pick(event.getX(), event.getY());
            return true;
        });
    }

    public static void onViewClick(PictureColorActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onPictureSelected(PictureColorActivity activity, Uri uri) {
        Bitmap bitmap = ToolScreens.read(activity, uri, 2048);
        if (bitmap != null) {
            activity.bitmap = bitmap;
            activity.binding.image.setImageBitmap(bitmap);
        }
    }

    /** Maps the touch point back onto the bitmap through the image view's matrix. */
    private void pick(float x, float y) {
        Matrix inverse = new Matrix();
        binding.image.getImageMatrix().invert(inverse);
        float[] point = {x - binding.image.getPaddingLeft(), y - binding.image.getPaddingTop()};
        inverse.mapPoints(point);
        int px = (int) point[0];
        int py = (int) point[1];
        if (px < 0 || py < 0 || px >= bitmap.getWidth() || py >= bitmap.getHeight()) return;
        int color = bitmap.getPixel(px, py);
        binding.color.setText(String.format("#%06X", color & 0xFFFFFF));
        binding.color.setBackgroundColor(color);
    }

    /** Copies the colour picked last. */
    public static void onActionClick(PictureColorActivity activity, View view) {
        ToolScreens.copy(activity, activity.binding.color.getText());
    }
}
