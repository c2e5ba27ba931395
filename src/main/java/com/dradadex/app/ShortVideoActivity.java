/*
 * Screen that takes a pasted share link, sends it to a parse endpoint chosen from
 * StartActivity.shortvideo_api, and plays the video address found in the reply. onParseClick reads
 * the chosen entry's "网址", "请求方式", "请求头" and "请求参数" fields, puts the encoded link in place of the
 * "链接" placeholder in the parameters, and calls getVideoUrl. getVideoUrl sends a JSON, GET or POST
 * request, and its callback scans the reply text for "http" and passes each address it finds to
 * showVideoDialog, which starts the player and wires the result buttons. position and api name the
 * chosen endpoint and change together in onApiChoice, while videoUrl is shared by the callbacks,
 * showVideoDialog and the static accessors.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityShortVideoBinding;

import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;

import http.HttpCall;
import http.HttpPostRequest;
import http.HttpRequest;
import http.RequestData;

import json.JsonConverter;

import media.ContentType;

import net.JsonRequest;
import net.RequestCall;

import util.UrlEncoder;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {
	
	/**
	 * Index into StartActivity.shortvideo_api of the chosen endpoint. It starts at 0 to match the
	 * api read in initActivity, and onApiChoice updates both together.
	 */
	private int position = 0;
	/**
	 * Address of the selected endpoint. It stays null if the list was empty at startup, and
	 * onParseClick then fills it from the entry at position.
	 */
	private String api;
	/**
	 * Built once in initActivity and attached to the player again each time showVideoDialog runs.
	 */
	private StandardVideoController controller;
	
	/**
	 * Sends nothing when AppUtils.isVpnActive() reports true. json selects a JSON body built from
	 * params, and onParseClick always passes false. Otherwise method is compared case-sensitively
	 * with "GET" and "POST", and any other value sends no request.
	 */
	private void getVideoUrl(String url, String method, HashMap<String, String> headers, HashMap<String, String> params, final String link, boolean json) {
		if (AppUtils.isVpnActive()) return;
		// Stops the video from an earlier parse before the new request starts.
		binding.videoview.release();
		AppUtils.showLoadingDialog(context);
		if (json) {
			RequestData mRequestData = new RequestData();
			mRequestData.headers = headers;
			mRequestData.body = new JsonConverter().toJson(params);
			mRequestData.mediaType = ContentType.Companion.parse("application/json; charset=utf-8");
			mRequestData.url = url;
			JsonRequest request = new JsonRequest(mRequestData.url, mRequestData.params, mRequestData.headers, mRequestData.body, mRequestData.mediaType);
			RequestCall call = new RequestCall(request);
			call.execute(new ParseCallback());
			return;
		}
		if (method.equals("GET")) {
			HttpRequest mHttpRequest = new HttpRequest();
			mHttpRequest.headers = headers;
			mHttpRequest.params = params;
			// The encoded link is appended straight onto the endpoint address with no separator,
			// so a GET endpoint's address must end where the link belongs. The params map is sent
			// as well.
			mHttpRequest.url = url + UrlEncoder.encode(link);
			HttpCall call = mHttpRequest.build();
			call.execute(new GetCallback());
		}
		if (method.equals("POST")) {
			HttpPostRequest mHttpPostRequest = new HttpPostRequest();
			mHttpPostRequest.headers = headers;
			mHttpPostRequest.params = params;
			mHttpPostRequest.url = url;
			HttpCall call = mHttpPostRequest.build();
			call.execute(new GetCallback());
		}
	}
	
	// Shows the player with the parsed address on the UI thread
	private void showVideoDialog(final String videoUrl) {
		// Callers run this from a new thread, so the view work is posted to the UI thread. When
		// several addresses arrive, the player keeps the one whose post runs last.
		runOnUiThread(() -> {
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					binding.linear.setVisibility(View.VISIBLE);
					// Callers pass the address encoded, so it is decoded before playback and
					// before it is stored for the buttons.
					binding.videoview.setUrl(UrlEncoder.decode(videoUrl));
					binding.videoview.setVideoController(controller);
					binding.videoview.start();
					// The result's buttons: copy the address, download it (their holders read videoUrl).
					this.videoUrl = UrlEncoder.decode(videoUrl);
					ShortVideoCallback2 result = new ShortVideoCallback2(new ShortVideoPostParseScreen(this));
					binding.button1.setOnClickListener(new com.google.android.material.search.CopyVideoUrlClickListener(8, result));
					binding.button2.setOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(9, result));
				});
	}
	
	@SuppressLint("SourceLockedOrientationActivity")
	@Override public void onBackPressed() {
		if (!binding.videoview.isFullScreen()) {
			super.onBackPressed();
			supportFinishAfterTransition();
		} else {
			Activity activity = PlayerUtils.scanForActivity(context);
			if (activity != null && binding.videoview.isFullScreen()) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				binding.videoview.stopFullScreen();
			}
		}
	}
	
	/**
	 * Pause, resume and release tie the player to the activity lifecycle, so playback stops in the
	 * background and the player is freed when the screen closes.
	 */
	@Override public void onPause() {
		super.onPause();
		binding.videoview.pause();
	}
	
	@Override public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}
	
	@Override public void onDestroy() {
		super.onDestroy();
		binding.videoview.release();
	}
	
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is the value onOptionsItemSelected checks for. SHOW_AS_ACTION_ALWAYS keeps it
		// on the toolbar as an icon.
		menu.add(0, 0, 0, "接口")
			.setIcon(R.drawable.twotone_format_list_numbered_24)
			.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.
			onCreateOptionsMenu(menu);
	}
	
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 0) {
			// One label per endpoint, taken from its "名称" field. String.valueOf turns a missing
			// name into the text "null".
			String[] name = new String[StartActivity.shortvideo_api.size()];
			for (int x = 0; x < StartActivity.shortvideo_api.size(); x++) {
				name[x] = String.valueOf(StartActivity.shortvideo_api.get((int)(x)).get("名称"));
			}
			// The list's own click listener is null, so picking an item only moves the check mark.
			// The choice takes effect only through the positive button, where onApiChoice reads
			// the checked row.
			MaterialAlertDialogBuilder mak = new MaterialAlertDialogBuilder(context);			AlertDialog rule = mak.setPositiveButton("确定", (di, which) -> onApiChoice(di, which))
				.setNegativeButton("取消", null)
				.setSingleChoiceItems(name, position, null)
				.create();
			rule.setTitle("解析接口");
			rule.show();
		}
		return super.onOptionsItemSelected(item);
	}
			
	@SuppressLint("RestrictedApi") @Override public void initActivity(Bundle savedInstanceState) {
		
		{
			ImmersionBar mImmersionBar = ImmersionBar.with(this);
			mImmersionBar.transparentStatusBar();
			mImmersionBar.titleBar(binding.toolbar);
			// Dark status-bar and navigation icons are used whenever the whole uiMode value
			// differs from 33. The test compares the full value, not just its night bits.
			mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
			mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
			mImmersionBar.init();
		}
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle("短视频解析");
		binding.ctl.setSubtitle("点击右上角可以切换接口");
		binding.toolbar.setNavigationOnClickListener(v->onBackPressed());
		LinearLayoutCompat linear = binding.linear;
		ViewUtils.doOnApplyWindowInsets(linear,
				new com.google.android.material.sidesheet.NavigationBarPaddingListener(10, linear));
		// Playback goes through the ExoPlayer-backed factory. The controller gets title, complete,
		// error, prepare, gesture and on-demand control layers before it is attached.
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		controller = new StandardVideoController(this);
		controller.addControlComponent(new TitleView(this));
		controller.addControlComponent(new CompleteView(this));
		controller.addControlComponent(new ErrorView(this));
		controller.addControlComponent(new PrepareView(this));
		controller.addControlComponent(new GestureView(this));
		controller.addControlComponent(new VodControlView(this));
		binding.videoview.setVideoController(controller);
		// With an empty endpoint list, get(0) throws and api stays null. onParseClick checks the
		// size again before it uses the list.
		try {
			api = String.valueOf(StartActivity.shortvideo_api.get((int)(0)).get("网址"));
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		// Typing clears the error that an empty submit shows.
		binding.textInputEditText.addTextChangedListener(new ErrorClearWatcher());
		binding.fab.setOnClickListener(v -> onParseClick(v));
		binding.textInputLayout.setEndIconOnClickListener(v -> onPasteClick(v));
	}
	
	/**
	 * These static handlers forward to the private ones. The listeners set in initActivity call
	 * the private handlers directly.
	 */
	public static void handleBackClick(ShortVideoActivity activity, View view) {
		activity.onBackClick(view);
	}
	private void onBackClick(View v) {
		onBackPressed();
	}
	
	public static void handleParseClick(ShortVideoActivity activity, View view) {
		activity.onParseClick(view);
	}
	private void onParseClick(View v) {
		// With no endpoints there is nothing to send, so the user is told the parse failed.
		if (StartActivity.shortvideo_api.size() == 0) {
			Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
			return;
		}
		if (api == null) api = String.valueOf(StartActivity.shortvideo_api.get((int)(position)).get("网址"));
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
			// The entry's request method, headers and parameters come from the same position as
			// api. Every "链接" in the parameter template is replaced by the encoded input before
			// JSON parsing, so the template must hold the placeholder inside a JSON string value.
			getVideoUrl(api,
			String.valueOf(
				StartActivity.shortvideo_api.get((int)(position)).get("请求方式")), 
			(HashMap<String, String>) new JsonConverter().fromJson(
				String.valueOf(
					StartActivity.shortvideo_api.get((int)(position)).get("请求头")), new HeadersType().type), 
			(HashMap<String, String>) new JsonConverter().fromJson(
				String.valueOf(
					StartActivity.shortvideo_api.get((int)(position)).get("请求参数")).replace("链接", UrlEncoder.encode(String.valueOf(binding.textInputEditText.getText()))), new ParamsType().type), 
			String.valueOf(binding.textInputEditText.getText()), 
			false);
		}
		else {
			// Stays shown until ErrorClearWatcher turns it off on the next edit.
			binding.textInputLayout.setErrorEnabled(true);
			binding.textInputLayout.setError("输入不能为空");
		}
	}
	
	public static void handlePasteClick(ShortVideoActivity activity, View view) {
		activity.onPasteClick(view);
	}
	private void onPasteClick(View v) {
		// Replaces the whole field with the clipboard text.
		binding.textInputEditText.setText(AppUtils.getClipboardText(context));
	}
	
	public static void handleApiChoice(ShortVideoActivity activity, DialogInterface di, int which) {
		activity.onApiChoice(di, which);
	}
	private void onApiChoice(DialogInterface di, int which) {
		// -1 means no row is checked, and then nothing changes. Choosing the third row gives
		// checked 2, so api becomes entry 2's "网址" and later parses use that entry's method,
		// headers and parameters too.
		int checked = ((AlertDialog) di).getListView().getCheckedItemPosition();
		if (checked != -1) {
			api = String.valueOf(StartActivity.shortvideo_api.get((int)(checked)).get("网址"));
			position = checked;
			Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Static read and write access to videoUrl, the decoded address that showVideoDialog stores
	 * for the copy and download buttons.
	 */
	public static void setVideoUrl(ShortVideoActivity activity, String url) {
		activity.videoUrl = url;
	}
	private String videoUrl;
	
	public static String getCurrentVideoUrl(ShortVideoActivity activity) {
		return activity.videoUrl;
	}

	/**
	 * Handles the reply to the JSON-body request.
	 */
	public final class ParseCallback extends HeaderTask {
		ParseCallback() {
			super(1);
		}
		public final ShortVideoActivity outer = ShortVideoActivity.this;

		
		@Override
		@SuppressLint("SimpleDateFormat")
		public void onSuccess(int statusCode, Object result) {
			String content = (String) result;
			String names = "http";
			AppUtils.loadingDialog.dismiss();
			try {
				// Any "https" anywhere in the reply makes "https" the split marker. Otherwise
				// "http" is used.
				if (content.contains("http")) {
					if (content.contains("https")) {
						names = "https";
					}
					String name = names;
					String[] urls = app.download.AppUtils.substringBetween(content, name, "").split(name);
					int _repeat1 = urls.length;
					for (int _repeat2 = 0; _repeat2 < (_repeat1); _repeat2++) {
						videoUrl = UrlEncoder.encode(name.concat(urls[(int)_repeat2].replace("\\", "")));
						if (name.equals("https")) {
							// With "https", the address is the text from the first "https" up to
							// the next double quote, not encoded, and it is the same on every
							// pass.
							videoUrl = name.concat(app.download.AppUtils.substringBetween(content, name, "\""));
						}
						new Thread(() -> showVideoDialog(videoUrl)).start();
					}
				}
				else {
					// A reply with no "http" in it hides the result panel and reports failure.
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					binding.linear.setVisibility(View.INVISIBLE);
					Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
				TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				binding.linear.setVisibility(View.INVISIBLE);
				Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
		public void onError(Exception err) {
			// A failed request only closes the loading dialog and shows no message.
			AppUtils.loadingDialog.dismiss();
		}
	}

	/** The reply to the GET and the POST request. */
	public final class GetCallback extends HeaderTask {
		GetCallback() {
			super(1);
		}
		
		@Override
		@SuppressLint("SimpleDateFormat")
		public void onSuccess(int statusCode, Object result) {
			String content = (String) result;
			AppUtils.loadingDialog.dismiss();
			try {
				// Only "http" is used as the marker here, which also matches "https" since the
				// rest of the scheme stays in each piece.
				if (content.contains("http")) {
					
					String name = "http";
					String[] urls = app.download.AppUtils.substringBetween(content, name, "").split(name);
					int _repeat8 = urls.length;
					for (int _repeat9 = 0; _repeat9 < (_repeat8); _repeat9++) {
						final String link = UrlEncoder.encode(name.concat(urls[(int)_repeat9].split("[\"\\s]")[0]));
						new Thread(() -> showVideoDialog(link)).start();
					}
				}
				else {
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					binding.linear.setVisibility(View.INVISIBLE);
					Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
				TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				binding.linear.setVisibility(View.INVISIBLE);
				Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
		public void onError(Exception err) {
			AppUtils.loadingDialog.dismiss();
		}
	}

	/**
	 * Only onTextChanged acts: any edit turns the field's error off.
	 */
	private final class ErrorClearWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			binding.textInputLayout.setErrorEnabled(false);
		}
		@Override public void afterTextChanged(Editable editable) {}
	}
}
