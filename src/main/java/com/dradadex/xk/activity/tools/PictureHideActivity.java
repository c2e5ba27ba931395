package com.dradadex.xk.activity.tools;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureHideBinding;

import app.download.AppUtils;
import toast.ToastUtils;

/**
 * Makes a hidden picture: it shows the surface picture on a white background and the inner one
 * on a black background (e.g. in a chat opened full screen).
 */
public class PictureHideActivity extends BaseActivity<ActivityPictureHideBinding> {
    private Bitmap surface;
    private Bitmap inner;
    /** Which picture the open picker is for: true for the inner one. */
    private boolean pickingInner;
    private boolean darkPreview;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "隐藏图制作", "白底显示表图，黑底显示里图");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ActivityResultLauncher<String> surfaceLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new androidx.activity.result.PlayerAndScreenCallbackDispatcher(16, this));
        ActivityResultLauncher<String> innerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new androidx.activity.result.ScreenCallbackDispatcher(13, this));
        binding.button1.setOnClickListener(new PictureLauncherClickListener(surfaceLauncher, 1));
        binding.button2.setOnClickListener(new LauncherClickListener(innerLauncher, 0));
        binding.button3.setOnClickListener(new PictureHideClickListener(this, 0));
        binding.button4.setOnClickListener(new PictureHideClickListener(this, 1));
        binding.image.setBackgroundColor(Color.WHITE);
    }

    /** Picks the surface picture. */
    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        of(view).pickingInner = false;
        launcher.launch("image/*");
    }

    /** Picks the inner picture. */
    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        of(view).pickingInner = true;
        launcher.launch("image/*");
    }

    private static PictureHideActivity of(View view) {
        Context context = view.getContext();
        while (!(context instanceof PictureHideActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (PictureHideActivity) context;
    }

    public static void onImagePicked(PictureHideActivity activity, Uri uri) {
        Bitmap bitmap = ToolScreens.read(activity, uri, 1080);
        if (bitmap == null) return;
        if (activity.pickingInner) {
            activity.inner = bitmap;
            activity.binding.image2.setImageBitmap(bitmap);
        } else {
            activity.surface = bitmap;
            activity.binding.image1.setImageBitmap(bitmap);
        }
    }

    public static void onHideClick(PictureHideActivity activity, View view) {
        if (activity.surface == null || activity.inner == null) {
            ToastUtils.showWarning(activity, "请先选择表图和里图").show();
            return;
        }
        AppUtils.showLoadingDialog(activity);
        new HiddenPictureThread(activity, activity.surface, activity.inner).start();
    }

    /** Switches the preview between a white and a black background. */
    public static void onShowClick(PictureHideActivity activity, View view) {
        activity.darkPreview = !activity.darkPreview;
        activity.binding.image.setBackgroundColor(activity.darkPreview ? Color.BLACK : Color.WHITE);
    }
}
