package com.dradadex.app;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.download.AppUtils;
import sniffer.VideoInfo;
import sniffer.VideoSniffer;

/** The sniffer's answer for the page shown: a dialog to play, open or copy the video address. */
public final class VideoSniffResultCallback extends VideoParseBrowserActivity.Listener implements VideoSniffer.Callback {

    public VideoSniffResultCallback(VideoParseBrowserActivity activity) {
        super(activity);
    }

    @Override
    public void onFailure() {
        // AppUtils.loadingDialog is the dialog opened by showLoadingDialog at the start of
        // getVideoUrl. Both outcomes dismiss it.
        AppUtils.loadingDialog.dismiss();
        Toast.makeText(activity.context, "解析失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(VideoInfo video) {
        AppUtils.loadingDialog.dismiss();
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setNeutralButton("复制链接", null).setNegativeButton("外部播放", null).setPositiveButton("本地播放", null).create();
        dialog.setTitle("操作方式");
        dialog.setMessage(video.getUrl());
        dialog.setOnShowListener(new DialogShowDispatcher(this, dialog, video, 1));
        dialog.show();
    }
}
