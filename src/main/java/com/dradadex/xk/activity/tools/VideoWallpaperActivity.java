/*
 * Lets the user pick a video, preview it in an embedded player, and hand it to a live wallpaper
 * service. initActivity wires the player, a content picker, a sound toggle and two buttons. The
 * picker callback stores the resolved file path in path, which setWallpaper requires before it
 * copies the file to external storage and opens the system live wallpaper chooser. The sound
 * choice is sent as a broadcast and also recorded by clearing or deleting an "unmute" file in
 * external storage. The lifecycle overrides pause, resume and release the player.
 */
package com.dradadex.xk.activity.tools;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityVideoWallpaperBinding;

import java.io.IOException;

import app.download.FileUtils;
import toast.ToastUtils;
import wallpaper.LiveWallpaperService;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class VideoWallpaperActivity extends BaseActivity<ActivityVideoWallpaperBinding> {

    private StandardVideoController controller;
    /**
     * Stays null until a video has been picked, and setWallpaper refuses to continue while it is
     * null.
     */
    private String path;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        
        ImmersionBar mBar = ImmersionBar.with(this);
                mBar.titleBar(binding.toolbar);
                mBar.statusBarColor(android.R.color.transparent);
                mBar.navigationBarColor(R.color.md_theme_background);
                // Dark status bar font and navigation icons are requested whenever the
                // configuration uiMode is anything other than exactly 33.
                mBar.statusBarDarkFont((getResources().getConfiguration().uiMode != 33));
                mBar.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
                mBar.init();
        
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("桌面视频壁纸");
        binding.ctl.setSubtitle("给您的手机设置视频壁纸");
                    binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		controller = new StandardVideoController(this);
		controller.addControlComponent(new TitleView(this));    
		controller.addControlComponent(new CompleteView(this));
		controller.addControlComponent(new ErrorView(this));
		controller.addControlComponent(new PrepareView(this));
		controller.addControlComponent(new GestureView(this));
		controller.addControlComponent(new VodControlView(this));
		binding.videoview.setVideoController(controller);
		ActivityResultLauncher<String> resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>(){
				@Override
				public void onActivityResult(Uri uri) {
                    if (uri == null) {
                        return;
                    }
                    path = FileUtils.getFilePath(context,uri);
										// Releasing first stops any earlier video before the new
										// source is set and started.
										binding.videoview.release();
                    binding.videoview.setUrl("file://"+FileUtils.getFilePath(context,uri));
                    binding.videoview.start();
				}
				});
        // tell the live wallpaper whether to play the video's sound
        Intent intentBroadcast = new Intent("com.example.livewallpaper");
        intentBroadcast.putExtra("music", true);
        sendBroadcast(intentBroadcast);
        // At startup the same state as the b1 choice is applied, with sound on and the unmute file
        // cleared.
        FileUtils.clearFile(FileUtils.getExternalStoragePath()+"/unmute");
        // The listener fires on both check and uncheck, so only checked events act and each
        // selection sends one broadcast.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                if (checkedId == R.id.b1 && isChecked) {
                    Intent intent = new Intent("com.example.livewallpaper");
                    intent.putExtra("music", true);
                    sendBroadcast(intent);
                    FileUtils.clearFile(FileUtils.getExternalStoragePath()+"/unmute");
                }
                if (checkedId == R.id.b2 && isChecked) {
                    Intent intent = new Intent("com.example.livewallpaper");
                    intent.putExtra("music", false);
                    sendBroadcast(intent);
                    FileUtils.deleteFile(FileUtils.getExternalStoragePath()+"/unmute");
                }
            });
		binding.button1.setOnClickListener(v -> resultLauncher.launch("video/*"));
		binding.button2.setOnClickListener(v -> setWallpaper(v));
	}
    private void setWallpaper(View _view) {
        if (path != null) {
             try {
                 // The copy and the chooser launch share one try block. If the copy throws, the
                 // chooser never opens and a toast reports the failure.
                 FileUtils.copyFile(path,FileUtils.getExternalStoragePath()+"/file.mp4");
                 // ComponentName points the system chooser at LiveWallpaperService so the user
                 // sees its preview directly.
                 Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                 intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                     new ComponentName(this, LiveWallpaperService.class));
                 startActivity(intent);
                 try {
                     // The current wallpaper is cleared after the chooser is launched. An
                     // IOException here is only logged, so the outer failure toast is not shown.
                     WallpaperManager.getInstance(this).clear();
                 } catch(IOException err) {
                     err.printStackTrace();
                 }
             } catch(Exception e) {
                 e.printStackTrace();
                 ToastUtils.makeText(this, "设置壁纸失败").show();
             }
        } else {
            // A toast tells the user to choose a video first when nothing has been picked.
            ToastUtils.makeText(this, "请先选择视频").show();
        }
    }

    

    @Override
	public void onBackPressed() {
		// A back press while the player is full screen does nothing here, and super.onBackPressed
		// is never called.
		if (!binding.videoview.isFullScreen()) {
			finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Player resources are released when the activity is destroyed.
		binding.videoview.release();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Playback is paused while the activity is in the background and picks up again in
		// onResume.
		binding.videoview.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}

    /**
     * Static forwarders that let outside callers trigger the same actions as the buttons.
     */
    public static void invokeBackClick(VideoWallpaperActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void invokeSetWallpaper(VideoWallpaperActivity activity, View view) {
        activity.setWallpaper(view);
    }

    /**
     * resultLauncher is local to initActivity, so this caller has to pass in a launcher it has
     * registered itself.
     */
    public static void invokePickVideo(ActivityResultLauncher<String> launcher, View view) {
        launcher.launch("video/*");
    }
}
