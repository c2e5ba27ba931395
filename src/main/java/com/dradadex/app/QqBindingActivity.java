package com.dradadex.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityQqBindingBinding;

import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;

import http.HttpRequest;

public class QqBindingActivity extends BaseActivity<ActivityQqBindingBinding> {
	private String api;
	private int position = 0;
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar i = ImmersionBar.with(this);
		i.transparentStatusBar();
		i.titleBar(binding.toolbar);
		i.statusBarDarkFont(!(getResources().getConfiguration().uiMode == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)));
		i.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)));
		i.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle("Q绑查询");
		binding.toolbar.setNavigationOnClickListener(Vi -> backClick(Vi));
		try {
			int p = 0;
			String name = String.valueOf(StartActivity.qq_query_binding_api.get(p).get("网址"));
			api = "https://data.lookup.example/api/query?value=";
		} catch(IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		binding.fab.setOnClickListener(Vi -> queryClick(Vi));
		binding.copy.setOnClickListener(Vi -> copyClick(Vi));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem s = menu.add(0, 0, 0, "切换接口");
		s.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if(item.getItemId() == 0) {
			String[] name = new String[StartActivity.qq_query_binding_api.size()];
			for(int p = 0; p < StartActivity.qq_query_binding_api.size(); p++) {
				name[p] = String.valueOf(StartActivity.qq_query_binding_api.get(p).get("名称"));
			}
			AlertDialog dialog = new MaterialAlertDialogBuilder(context)
			.setPositiveButton("确定", (dial, w) -> applyApiSelection(dial, w))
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
	
	private void applyApiSelection(DialogInterface dial, int w) {
		AlertDialog dialog = (AlertDialog)dial;
		int position = dialog.getListView().getCheckedItemPosition();
		if(position != ListView.INVALID_POSITION) {
			api = String.valueOf(StartActivity.qq_query_binding_api.get(position).get("网址"));
			this.position = position;
			Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void queryClick(View view) {
		if(android.text.TextUtils.isEmpty(binding.textInputEditText1.getText())) {
			Toast.makeText(context, "请输入QQ号", Toast.LENGTH_SHORT).show();
		} else {
			if(AppUtils.isVpnActive()) {
				return;
			}
			AppUtils.showLoadingDialog(context);
			HashMap<String, String> headers = new HashMap<String, String>();
			if(api.contains("data.lookup.example")) {
				headers.put("referer", "https://data.lookup.example/?_=bkA");
			}
			HttpRequest requester = new HttpRequest();
			requester.url = api + binding.textInputEditText1.getText();
			requester.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
			requester.headers = headers;
			requester.send().enqueue(new HeaderTask(1) {
				@Override
				public void onResult(int responseCode, Object result) {
					String responseBody = (String) result;
					AppUtils.loadingDialog.dismiss();
					try {
						String tempResponse = responseBody;
						HashMap<String, String> jsonMap = new Gson().fromJson(tempResponse, new MapTypeToken().type);
						String phone = jsonMap.get("phone");
						String phonediqu = jsonMap.get("phonediqu");
						String lol = jsonMap.get("lol");
						String wb = jsonMap.get("wb");
						binding.textview.setText("手机号：" + phone + "\n归属地：" + phonediqu +"\n英雄联盟：" + lol + "\n微博：" + wb);
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void onError(Exception error) {
					error.printStackTrace();
					AppUtils.loadingDialog.dismiss();
					binding.textview.setText("");
					Toast.makeText(context, "查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	
	private void copyClick(View view) { 
		//获取剪贴板管理器：
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// 创建普通字符型ClipData
		ClipData mClipData = ClipData.newPlainText("clipboard", binding.textview.getText().toString());
		// 将ClipData内容放到系统剪贴板里。
		cm.setPrimaryClip(mClipData);
		Toast.makeText(context, "已复制到剪切板！", Toast.LENGTH_SHORT).show();
	}
	
	private void backClick(View view) {
		onBackPressed();
	}

	public static void onBindingDialogClick(QqBindingActivity activity, DialogInterface dialog, int which) {
		activity.applyApiSelection(dialog, which);
	}
}
