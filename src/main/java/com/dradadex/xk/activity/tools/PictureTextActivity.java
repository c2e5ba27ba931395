package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureTextBinding;

import app.callback.ActionDispatcher;

/** Draws a picture with characters, darker points with denser characters, 80 per line. */
public class PictureTextActivity extends BaseActivity<ActivityPictureTextBinding> {
    private static final String CHARS = "@#%*+=-:. ";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "图片文字化", "用字符画出图片");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(26, this));
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActionDispatcher(17, this));
        binding.button1.setOnClickListener(new ToolLauncherClickListener(launcher, 3));
        binding.copy.setOnClickListener(new ActivityClickListener(3, this));
    }

    public static void onViewClick(PictureTextActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onPictureSelected(PictureTextActivity activity, Uri uri) {
        Bitmap source = ToolScreens.read(activity, uri, 1024);
        if (source == null) return;
        int columns = 80;
        // Characters are about twice as tall as wide, so half as many rows keep the proportions.
        int rows = Math.max(1, source.getHeight() * columns / source.getWidth() / 2);
        Bitmap small = Bitmap.createScaledBitmap(source, columns, rows, true);
        StringBuilder text = new StringBuilder();
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                int c = small.getPixel(x, y);
                int grey = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                text.append(CHARS.charAt(grey * (CHARS.length() - 1) / 255));
            }
            text.append('\n');
        }
        activity.binding.textview.setText(text);
    }

    /** Copies the character picture. */
    public static void onActionClick(PictureTextActivity activity, View view) {
        ToolScreens.copy(activity, activity.binding.textview.getText());
    }
}
