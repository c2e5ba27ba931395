package com.dradadex.xk.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.download.FileUtils;

/**
 * The buttons under a video parsed on ShortVideoWebActivity: kind 3 copies its address, any other
 * kind downloads it into the app's 视频 folder.
 */
public final class ToolsClickHandler implements View.OnClickListener {
    public final int kind;
    public final ShortVideoWebParseTarget owner;

    public ToolsClickHandler(int kind, ShortVideoWebParseTarget owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ShortVideoWebActivity activity = owner.activity;
        String url = ShortVideoWebActivity.getVideoUrl(activity);
        if (kind == 3) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", url));
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
            return;
        }
        Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField("视频").setFilePath(FileUtils.getExternalStoragePath() + "/" + activity.getString(R.string.app_name) + "/视频/Video-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4").create();
        Snackbar.make(activity.binding.getRoot(), "已添加到下载列表", Snackbar.LENGTH_LONG)
                .setAction("前往", new com.google.android.material.datepicker.OpenDownloadListClickListener(13, this))
                .show();
    }
}
