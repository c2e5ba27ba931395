package com.dradadex.xk.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.dradadex.app.DownActivity;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityVideoWallpaperPlayerBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.download.FileUtils;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/** Plays a video wallpaper (extras url, title, islive); its button downloads the video. */
public class VideoWallpaperPlayerActivity extends BaseActivity<ActivityVideoWallpaperPlayerBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(android.R.color.black).navigationBarColor(android.R.color.black).init();
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(getIntent().getStringExtra("title"), getIntent().getBooleanExtra("islive", false));
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoview.setVideoController(controller);
        binding.videoview.setUrl(getIntent().getStringExtra("url"));
        binding.videoview.start();
        binding.button.setOnClickListener(new ActivityClickListener(10, this));
    }

    /** Adds the video to the download list under <storage>/<app name>/视频/ and opens that list. */
    public static void onActionClick(VideoWallpaperPlayerActivity activity, View view) {
        String url = activity.getIntent().getStringExtra("url");
        Aria.download(activity.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                .setFilePath(FileUtils.getExternalStoragePath() + "/" + activity.getString(R.string.app_name) + "/视频/Video-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4").create();
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    @Override
    protected void onDestroy() {
        binding.videoview.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!binding.videoview.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
