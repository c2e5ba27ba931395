package com.dradadex.xk.activity.tools;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.dradadex.app.DownActivity;
import com.dradadex.app.DownloadStartListener;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityBrowserHideBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.download.AppUtils;
import app.download.FileUtils;

/**
 * A bare page (no toolbar) that loads the address in the extra "网址"; a download the page starts
 * is offered in a dialog: 下载 adds it to the download list, 复制链接 copies its address.
 */
public class BrowserHideActivity extends BaseActivity<ActivityBrowserHideBinding> {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setDownloadListener(new DownloadStartListener(this, 1));
        binding.webView.loadUrl(getIntent().getStringExtra("网址"));
    }

    public static void onDownloadStart(BrowserHideActivity activity, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String name = URLUtil.guessFileName(url, contentDisposition, mimetype);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setTitle(name)
                .setMessage((contentLength > 0 ? AppUtils.formatFileSize(contentLength) + "\n" : "") + url)
                .setPositiveButton("下载", null).setNeutralButton("复制链接", null).setNegativeButton("取消", null).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(activity, dialog, url, 0));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new DialogActionListener(activity, dialog, url, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTag(name);
    }

    public static void onUrlDialogClick(BrowserHideActivity activity, AlertDialog dialog, String url, View view) {
        dialog.dismiss();
        if (view != dialog.getButton(DialogInterface.BUTTON_POSITIVE)) {
            ToolScreens.copy(activity, url);
            return;
        }
        Aria.download(activity.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                .setFilePath(FileUtils.getExternalStoragePath() + "/" + activity.getString(R.string.app_name) + "/软件/" + view.getTag()).create();
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
