package com.dradadex.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.download.AppUtils;
import parser.ParseResult;
import parser.VideoParser;

/** The parser's answer: the video plays here; button1 reloads it, button2 opens it in the browser. */
public final class VideoParseResultCallback implements VideoParser.Callback {
    public final VideoParseActivity activity;

    public VideoParseResultCallback(VideoParseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail() {
        AppUtils.loadingDialog.dismiss();
        Toast.makeText(activity.context,"解析失败，请重试",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ParseResult Result) {
        AppUtils.loadingDialog.dismiss();
        TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
        activity.binding.layout.setVisibility(View.VISIBLE);
        Toast.makeText(activity.context,"解析成功",Toast.LENGTH_SHORT).show();
        activity.binding.videoview.setUrl(Result.getUrl());
        activity.binding.videoview.start();
        activity.binding.button1.setOnClickListener(v -> {
            Toast.makeText(activity,"正在加载视频",Toast.LENGTH_SHORT).show();
            activity.binding.videoview.release();
            activity.binding.videoview.setUrl(Result.getUrl());
            activity.binding.videoview.start();
        });

        activity.binding.button2.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, VideoParseBrowserActivity.class).putExtra("网址", Result.getUrl()));
        });
    }
}
