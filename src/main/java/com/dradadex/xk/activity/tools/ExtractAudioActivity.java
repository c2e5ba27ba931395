package com.dradadex.xk.activity.tools;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.htrjk20261998.R;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityExtractAudioBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.callback.ActionDispatcher;
import app.download.AppUtils;
import app.download.AudioExtractor;
import app.download.FileUtils;
import toast.ToastUtils;

/** Copies the sound track of a picked video into an .m4a file under <storage>/<app name>/音频/. */
public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {
    private String videoPath;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "视频提取音频", "提取视频中的背景音乐");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(16, this));
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActionDispatcher(9, this));
        binding.button1.setOnClickListener(new ToolLauncherClickListener(launcher, 0));
        binding.button2.setOnClickListener(view -> extract());
    }

    public static void onViewClick(ExtractAudioActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("video/*");
    }

    public static void onFileSelected(ExtractAudioActivity activity, Uri uri) {
        if (uri == null) return;
        activity.videoPath = FileUtils.getFilePath(activity, uri);
        activity.binding.path.setText(activity.videoPath);
    }

    private void extract() {
        if (videoPath == null) {
            ToastUtils.showWarning(context, "请先选择视频").show();
            return;
        }
        String dir = FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/音频/";
        new File(dir).mkdirs();
        String out = dir + "Audio-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".m4a";
        AppUtils.showLoadingDialog(context);
        new Thread(() -> {
            boolean ok;
            try {
                ok = AudioExtractor.extractAudio(videoPath, out);
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
            if (ok) {
                MediaScannerConnection.scanFile(this, new String[]{out}, null, new MediaScanCompletionListener(this, out, 0));
            } else {
                runOnUiThread(() -> {
                    AppUtils.loadingDialog.dismiss();
                    ToastUtils.showWarning(context, "提取失败，视频中没有音轨").show();
                });
            }
        }).start();
    }

    public static void onMediaScanned(ExtractAudioActivity activity, String path, String scannedPath, Uri uri) {
        activity.runOnUiThread(() -> {
            AppUtils.loadingDialog.dismiss();
            ToastUtils.showSuccess(activity, "已保存到" + path).show();
        });
    }
}
