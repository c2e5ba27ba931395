package com.dradadex.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityRandomBeautiesBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.download.AppUtils;
import app.download.FileUtils;
import app.download.HeaderTask;

import http.HttpRequest;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class RandomBeautiesActivity extends BaseActivity<ActivityRandomBeautiesBinding> {
	private String api;
	private String url;
	private StandardVideoController controller;
	private int position = 0;
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar i = ImmersionBar.with(this);
		i.transparentStatusBar();
		i.titleBar(binding.toolbar);
		i.statusBarDarkFont(!(getResources().getConfiguration().uiMode == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)));
		i.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)));
		i.init();
		binding.toolbar.setTitle("随机美女视频");
		binding.toolbar.setSubtitle("如果不能播放，请切换接口");
		setSupportActionBar(binding.toolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(Vi -> backClick(Vi));
		try {
			int partition = 0;
			api = String.valueOf(StartActivity.random_beauties_api.get(partition).get("网址"));
		} catch(IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		//创建控制器
		controller = new StandardVideoController(this);
		controller.addControlComponent(new CompleteView(this));
		controller.addControlComponent(new ErrorView(this));
		controller.addControlComponent(new PrepareView(this));
		binding.videoview.setVideoController(controller);
		binding.button1.setOnClickListener(Vi -> videoClick(Vi));
		binding.button2.setOnClickListener(Vi -> downloadClick(Vi));
		getVideo();

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem item = menu.add(0, 0, 0, "切换接口");
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		MenuItem item1 = menu.add(0, 1, 0, "下载管理");
		item1.setIcon(R.drawable.twotone_file_download_24);
		item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if(item.getItemId() == 0) {
			String[] name = new String[StartActivity.random_beauties_api.size()];
			for(int p = 0; p < StartActivity.random_beauties_api.size(); p++) {
				name[p] = String.valueOf(StartActivity.random_beauties_api.get(p).get("名称"));
			}
			AlertDialog dialog = new MaterialAlertDialogBuilder(context)
			.setPositiveButton("确定", (dial,w) -> onDialogChoice(this, dial, w))
			.setNegativeButton("取消", null)
			.setSingleChoiceItems(name, position, null)
			.create();
			dialog.setTitle("解析接口");
			dialog.show();
		}
		if(item.getItemId() == 1) {
			startActivity(new Intent(this, DownActivity.class));
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}
	@Override
	public void onPause() {
		super.onPause();
		binding.videoview.pause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		binding.videoview.release();
	}
	
	private void getVideo() {
		if(AppUtils.isVpnActive()) {
			return;
		}
		binding.videoview.release();
		HttpRequest requester = android.support.v4.media.ScreenHelpers.loadingRequest(context);
		requester.url = api;
		requester.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
		requester.send().enqueue(new HeaderTask(1) {
			@Override
			public void onResult(int responseCode, Object result) {
				String responseBody = (String) result;
				try {
					AppUtils.loadingDialog.dismiss();
					HashMap<String, String> map = new Gson().fromJson(responseBody, new MapStringTypeToken().type);
					String url = map.get("data");
					RandomBeautiesActivity.this.url = url;
					binding.videoview.setUrl(RandomBeautiesActivity.this.url);
					binding.videoview.start();
				} catch(Exception e) {
					e.printStackTrace();
					RandomBeautiesActivity.this.url = RandomBeautiesActivity.this.api;
					binding.videoview.setUrl(RandomBeautiesActivity.this.api);
					binding.videoview.start();
				}
			}
			@Override
			public void onError(Exception error) {
				error.printStackTrace();
				AppUtils.loadingDialog.dismiss();
			}
		});
	}
	
	private void videoClick(View v) {
		getVideo();
	}
	private void downloadClick(View v) {
		saveVideo();
	}
	
	private void backClick(View view) {
		onBackPressed();
	}
	
	private void saveVideo() {
		// 初始化对话框
		AlertDialog dialog = new MaterialAlertDialogBuilder(this)
		.setPositiveButton("本地下载", null)
		.setNegativeButton("浏览器下载", null)
		.setNeutralButton("复制链接", null)
		.create();
		dialog.setTitle("下载方式");
		dialog.setMessage("如果本地无法下载，请使用浏览器外部下载");
		dialog.setOnShowListener((dial) -> onDialogShow(this, dialog, dial));
		dialog.show();
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		int currentOrientation = getResources().getConfiguration().orientation;
		int screenWidth = getResources().getDisplayMetrics().widthPixels;
		int screenHeight = getResources().getDisplayMetrics().heightPixels;
		if(currentOrientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
			lp.width = (screenWidth / 10) * 9;
		} else {
			lp.width = (screenWidth / 10) * 9;
		}
		dialog.getWindow().setAttributes(lp);
	}
	
	private void downloadLocally(AlertDialog dialog, View v) {
		dialog.dismiss();
		Aria.download(context)
		.load(url)
		.ignoreCheckPermissions()
		.ignoreFilePathOccupy()
		.setExtendField("视频")
		.setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/视频/" + "Video-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4")
		.create();
		startActivity(new Intent(context, DownActivity.class));
	}
	
	private void openInBrowser(AlertDialog dialog, View v) {
		dialog.dismiss();
		if(url == null) {
			Toast.makeText(context, "暂无视频链接", Toast.LENGTH_SHORT).show();
			return;
		}
		Uri uri = Uri.parse(url);
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.setData(uri);
		startActivity(intent);
	}
	
	private void copyLink(AlertDialog dialog, View v) {
		dialog.dismiss();
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("clipboard", url);
		clipboard.setPrimaryClip(clipData);
		Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
	}

	public static void onDialogChoice(RandomBeautiesActivity activity, DialogInterface dial, int w) {
		int position = ((AlertDialog)dial).getListView().getCheckedItemPosition();
		if(position != ListView.INVALID_POSITION) {
			activity.api = String.valueOf(StartActivity.random_beauties_api.get(position).get("网址"));
			activity.position = position;
			Toast.makeText(activity, "切换成功", Toast.LENGTH_SHORT).show();
			activity.getVideo();
		}
	}

	public static void onDialogShow(RandomBeautiesActivity activity, AlertDialog dialog, DialogInterface dial) {
		// 获取按钮
		View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		View neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		
		// 设置点击监听器
		positiveButton.setOnClickListener((view) -> {
			activity.downloadLocally(dialog, view);
		});
		negativeButton.setOnClickListener((view) -> {
			activity.openInBrowser(dialog, view);
		});
		neutralButton.setOnClickListener((view) -> {
			activity.copyLink(dialog, view);
		});
	}

	/** 本地下载 of the download dialog. */
	public static void onDialogButtonClick(RandomBeautiesActivity activity, AlertDialog dialog, View view) {
		activity.downloadLocally(dialog, view);
	}
}
