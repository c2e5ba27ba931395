package com.dradadex.xk.activity.tools;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradadex.app.DownActivity;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityDetails2Binding;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.download.FileUtils;
import toast.ToastUtils;

/** Shows one wallpaper (extras "name" and "image") and lets the user download it or set it. */
public class Details2Activity extends BaseActivity<ActivityDetails2Binding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        String image = getIntent().getStringExtra("image");
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "壁纸详情", "");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.name.setText(getIntent().getStringExtra("name"));
        Glide.with(this).load(image).into(binding.image);
        binding.button1.setOnClickListener(view -> {
            Aria.download(context).load(image).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(image)
                    .setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/图片/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png").create();
            startActivity(new Intent(context, DownActivity.class));
        });
        binding.button2.setOnClickListener(view -> Glide.with(this).asBitmap().load(image).into(new WallpaperTarget(this)));
    }

    static class WallpaperTarget extends CustomTarget<Bitmap> {
        final Details2Activity activity;

        WallpaperTarget(Details2Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
            try {
                WallpaperManager.getInstance(activity).setBitmap(bitmap);
                ToastUtils.showSuccess(activity, "设置成功").show();
            } catch (Exception e) {
                ToastUtils.showWarning(activity, "设置失败").show();
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }
}
