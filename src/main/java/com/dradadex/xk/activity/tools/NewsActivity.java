/*
 * Shows a daily news digest fetched over HTTP and lets its main image be saved. initActivity sets
 * up the toolbar and then, only when AppUtils.isVpnActive returns false, sends one request. Its
 * callback parses the JSON into the map field, loads two images with Glide and fills the text
 * views. onOptionsItemSelected reads the same map to start an Aria download of the image; before a
 * successful response the map is empty and saving does nothing.
 */
package com.dradadex.xk.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.app.DownActivity;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityNewsBinding;

import app.download.AppUtils;
import app.download.FileUtils;
import app.download.HeaderTask;
import http.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> {

	/**
	 * Holds the "data" object of the last parsed response; shared by the network callback and the
	 * save menu item.
	 */
	private HashMap<String, Object> map = new HashMap<>();

	/**
	 * Static entry that forwards a toggle event to the activity's handler.
	 */
	public static void onButtonChecked(NewsActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		activity.onToggleChanged(group, checkedId, isChecked);
	}

	private void onToggleChanged(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		// Only checked events act; an unchecked event changes no visibility.
		if (checkedId == R.id.b1 && isChecked) {
			androidx.activity.result.UiHelpers.animateChanges(binding.getRoot());//收起键盘
			((ActivityNewsBinding) binding).linear1.setVisibility(View.VISIBLE);
			((ActivityNewsBinding) binding).linear2.setVisibility(View.GONE);
		}
		if (checkedId == R.id.b2 && isChecked) {
			androidx.activity.result.UiHelpers.animateChanges(binding.getRoot());//收起键盘
			((ActivityNewsBinding) binding).linear1.setVisibility(View.GONE);
			((ActivityNewsBinding) binding).linear2.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		//设置沉浸式状态栏
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(((ActivityNewsBinding) binding).toolbar);
		immersionBar.statusBarColor(android.R.color.transparent);
		immersionBar.navigationBarColor(R.color.md_theme_background);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
		immersionBar.init();

		setSupportActionBar(((ActivityNewsBinding) binding).toolbar);//初始化Toolbar
		((ActivityNewsBinding) binding).ctl.setTitle("每日早报"); //设置CollapsingToolbarLayout大标题
		((ActivityNewsBinding) binding).ctl.setSubtitle("每天60秒读懂世界"); //设置CollapsingToolbarLayout小标题
		((ActivityNewsBinding) binding).toolbar.setNavigationOnClickListener(view -> onBackPressed()); //设置返回键


		// When the check returns true, no request is sent and the news views are never filled.
		if (!AppUtils.isVpnActive()) {
			//请求早报数据
			HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
			request.url = "http://excerpt.rubaoo.com/toolman/getMiniNews";
			request.execute().enqueue(new HeaderTask(1) {
				@Override
				public final void onSuccess(int responseCode, Object response) {
					String s = (String) response;
					// The loading dialog is dismissed before parsing, so it also closes when the
					// body turns out not to be valid JSON.
					AppUtils.loadingDialog.dismiss();
					try {
						map = (HashMap<String, Object>) new Gson().fromJson(s, new HashMapTypeToken2().typeArgument);
						// The "data" value comes back from the first parse as a generic object, so
						// it is serialized to JSON and parsed again to get a map of its fields.
						map = (HashMap<String, Object>) new Gson().fromJson(
								new Gson().toJson(map.get("data")),
								new HashMapTypeTokenB().typeArgument);

						//请求封面
						RequestBuilder headImageBuilder = (RequestBuilder) Glide.with(context).load(map.get("head_image")).centerCrop();
						headImageBuilder = (RequestBuilder) headImageBuilder.priority(Priority.IMMEDIATE);
						// Both images fade in over 300 ms, and IMMEDIATE priority puts them ahead
						// of other Glide loads.
						headImageBuilder.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(((ActivityNewsBinding) binding).img);
						//请求图片
						RequestBuilder imageBuilder = (RequestBuilder) Glide.with(context).load(map.get("image")).centerCrop();
						imageBuilder = (RequestBuilder) imageBuilder.priority(Priority.IMMEDIATE);
						imageBuilder.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(((ActivityNewsBinding) binding).image);

						// Started before the text is set, so the layout changes from filling the
						// views animate.
						TransitionManager.beginDelayedTransition(((ActivityNewsBinding) binding).getRoot(), new AutoTransition());//初始化动画

						// The "news" value is round-tripped through JSON the same way to become a
						// list of strings.
						Object gson = new Gson().fromJson(((new Gson()).toJson(map.get("news"))), new StringListTypeToken().typeArgument);
						ArrayList<String> newT = ((ArrayList<String>) gson);
						String[] newT1 = newT.toArray(new String[0]);
						StringBuilder newsContent = new StringBuilder();
						// Each item is followed by a blank line, e.g. items a and b become
						// "a\n\nb\n\n".
						for (String s1 : newT1)
							newsContent.append(s1).append("\n\n");

						((ActivityNewsBinding) binding).news.setText(newsContent.toString());//新闻内容
						((ActivityNewsBinding) binding).name.setText("每天60秒读懂世界");//新闻标题
						((ActivityNewsBinding) binding).date.setText((CharSequence) map.get("date"));//新闻日期
						((ActivityNewsBinding) binding).weiyu.setText((CharSequence) map.get("weiyu"));//微语

					} catch (JsonSyntaxException e) {
						// Only malformed JSON is caught here; views not yet filled keep their
						// previous content.
						e.printStackTrace();
					}
				}

				@Override
				public final void onError(Exception e) {
					// On a failed request only the dialog closes; the map stays empty, so the save
					// item does nothing.
					AppUtils.loadingDialog.dismiss();
				}
			});
		}
		((ActivityNewsBinding) binding).toggle.addOnButtonCheckedListener(this::onToggleChanged);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_news, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Acts only for the item titled 保存, and only once an image URL has been parsed.
		if (((String) item.getTitle()).equals("保存") && map.get("image") != null) {
			// Date and time to the millisecond, so each save gets its own name.
			String date = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date());
			String name = "每日早报-" + date + ".png";
			Aria.download(context).load(String.valueOf(map.get("image")))//读取下载地址
					.ignoreCheckPermissions()
					.ignoreFilePathOccupy()
					.setExtendField(String.valueOf(map.get("image")))
					.setFilePath(FileUtils.getSavePath() + "/" + getString(R.string.app_name) + "/图片/" + name) //设置文件保存的完整路径
					.create();   //启动下载
			startActivity(new Intent(context, DownActivity.class));
		}
		// The superclass result is returned for every item, including the save item.
		return super.onOptionsItemSelected(item);
	}
}
