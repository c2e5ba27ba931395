/*
 * Shows the web page from the intent extra 网址 in an AgentWeb view, with the title from 标题. When
 * the page starts a download, a dialog offers three choices: queue it with Aria under external
 * storage/app name/软件/ and open DownActivity, hand the address to another app, or copy it. A panel
 * that opens from iconCard offers reload, copy the current address and open it outside. Back walks
 * the web history before the screen closes. The static methods forward to the private click
 * handlers.
 */
package com.dradadex.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.download.AppUtils;
import app.download.FileUtils;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dradadex.xk.adapter.SwitchListAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityBrowserBinding;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
	/**
	 * Created in initActivity. The back handling and the panel actions read its WebView, so they
	 * depend on initActivity having run first.
	 */
	public AgentWeb mAgentWeb;

	@Override
	public void initActivity(Bundle ffcscfs) {

		ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(com.app.htrjk20261998.R.color.blue).navigationBarColor(com.app.htrjk20261998.R.color.color_background).statusBarDarkFont(false).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

		// The content draws under the status bar (fitsSystemWindows false), so ImmersionBar pads
		// the app bar below it.
		ImmersionBar.setTitleBar(this, binding.appBarLayout);

		binding.back.setOnClickListener(u -> onBackClick(u));
		AppUtils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
		AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
		binding.title.setText(getIntent().getStringExtra("标题"));
		// The layout params -1, -1 are MATCH_PARENT for both width and height, so the web view
		// fills binding.scroll.
		mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(-1, -1))
		.useDefaultIndicator(getResources().getColor(com.app.htrjk20261998.R.color.color_primary))
		.setWebChromeClient(mWebChromeClient)
		.setWebViewClient(this.mWebViewClient)
		.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
		.interceptUnkownUrl()
		.createAgentWeb()
		.ready()
		.go(getIntent().getStringExtra("网址"));
		mAgentWeb.getWebCreator().getWebView().setOverScrollMode((WebView.OVER_SCROLL_NEVER));
		mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
				// The buttons are given null listeners here and real ones in the show listener.
				// Click handlers set directly on the buttons skip AlertDialog's automatic dismiss,
				// so each handler dismisses the dialog itself.
				final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton("本地下载", null) .setNegativeButton("浏览器下载", null) .setNeutralButton("复制链接", null).create();
					dialog.setTitle("下载方式");
					dialog.setMessage("如果本地无法下载，请使用浏览器外部下载");
					dialog.setOnShowListener((di)-> {
							View button1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
							View button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
							View button3 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
							button1.setOnClickListener(v -> {
									dialog.dismiss();
									// The file name is guessed from the address, the header and
									// the MIME type, then passed through decodeFileName. A guessed
									// name of a%2Fb.apk is saved as …/软件/a_b.apk. The intent's
									// "image" extra is stored as Aria's extra field.
									Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(getIntent().getStringExtra("image")) .setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(com.app.htrjk20261998.R.string.app_name) + "/软件/" + decodeFileName(URLUtil.guessFileName(url, contentDisposition, mimetype))) .create();
									Intent intent1 = new Intent(context, DownActivity.class); startActivity(intent1);
								});
							button2.setOnClickListener(v -> onOpenInBrowserClick(dialog, url, v));
							button3.setOnClickListener(v -> onCopyLinkClick(dialog, url, v));
						});
					dialog.show();
					// The window exists only after show, so the width is set here. Dividing before
					// multiplying truncates: 1085 px gives 108 * 9 = 972 px.
					WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
					layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
					dialog.getWindow().setAttributes(layoutParams);
			});
		// The names in a are also how onSwitchItemClick tells the actions apart, so changing a
		// label here changes the match there as well. The entries in b are the empty info text of
		// each row.
		String[] a = new String[]{"刷新当前网页", "复制网址", "浏览器打开"};
		String[] b = new String[]{"", "", ""};
		ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
		for (int index = 0; index < a.length; index++) {
				HashMap<String, Object> item = new HashMap<>();
					item.put("name", a[index]);
					item.put("info", b[index]);
					listmap.add(item);

			}
		BaseAdapter adapter = new SwitchListAdapter(listmap);;
		adapter.setOnItemClickListener((view, map, pos) -> {
				onSwitchItemClick(a, view, map, pos);
			});
		binding.switchRv.setAdapter(adapter);
		binding.switchLayout.setOnClickListener(u -> onHideSwitchClick(u));
		binding.iconCard.setOnClickListener(u -> onShowSwitchClick(u));
		initData();
	}

	private void initData() { }

	/**
	 * URL-decodes the name and turns '/' and '\' into '_' so it stays a single path segment. For
	 * example, "a%2Fb.apk" becomes "a_b.apk". A name that decodes to "." or ".." falls back to the
	 * undecoded form, so "%2E%2E" stays "%2E%2E". A name with malformed % escapes also keeps the
	 * undecoded form.
	 */
	private static String decodeFileName(String fileName) {
		String decoded;
		try {
			// The one-argument decode uses the platform default charset and also turns '+' into a
			// space.
			decoded = URLDecoder.decode(fileName).replace('/', '_').replace('\\', '_');
		} catch (IllegalArgumentException e) {
			decoded = fileName.replace('/', '_').replace('\\', '_');
		}
		if (decoded.equals(".") || decoded.equals("..")) {
			return fileName.replace('/', '_').replace('\\', '_');
		}
		return decoded;
	}

	private void onBackClick(View _view) {
		onBackPressed();
	}

	private WebViewClient mWebViewClient = new WebViewClient() {
			@Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				return super.shouldOverrideUrlLoading(view, request);
			}

			@Override public void onPageStarted(WebView view, String url, Bitmap favicon) { } };
	private WebChromeClient mWebChromeClient = new WebChromeClient() {
			// Only calls super, so the page's own title never replaces the text set from 标题.
			@Override public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}
		};
	/**
	 * Any app that handles ACTION_VIEW can take the address. If starting it throws, the stack
	 * trace is printed and nothing is shown to the user.
	 */
	private void onOpenInBrowserClick(AlertDialog _dialog, String _url, View _view) {
		_dialog.dismiss();
		try {
			Uri intent_url = Uri.parse(_url);
			Intent intent1 = new Intent();
			intent1.setAction(Intent.ACTION_VIEW);
			intent1.setData(intent_url);
			startActivity(intent1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void onCopyLinkClick(AlertDialog _dialog, String _url, View _view) {
		_dialog.dismiss();
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("clipboard", _url);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
	}

	/**
	 * The panel is hidden before any action runs. The clicked row is then matched by name against
	 * each label; the labels differ, so at most one branch runs, and position is not used.
	 */
	private void onSwitchItemClick(String[] a, View view, HashMap<String, Object> listmap_item, int position) {
		binding.switchLayout.setVisibility(View.INVISIBLE);
		AppUtils.transitionViews(binding.getRoot(), binding.switchCard, binding.iconCard);
		WebView web = mAgentWeb.getWebCreator().getWebView();
		if (a[0].equals(listmap_item.get("name"))) {
			web.reload();
		}
		if (a[1].equals(listmap_item.get("name"))) {
			((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", web.getUrl()));
			Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
		}
		if (a[2].equals(listmap_item.get("name"))) {
			// Opens the WebView's current address, which may differ from the 网址 extra after the
			// user has navigated.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web.getUrl())));
		}
	}

	/**
	 * This and onShowSwitchClick call transitionViews with the two cards in opposite order, one to
	 * fold the panel back into the icon and the other to open it.
	 */
	private void onHideSwitchClick(View _view) {
		binding.switchLayout.setVisibility(View.INVISIBLE);
		AppUtils.transitionViews(binding.getRoot(), binding.switchCard, binding.iconCard);
	}

	private void onShowSwitchClick(View _view) {
		binding.switchLayout.setVisibility(View.VISIBLE);
		AppUtils.transitionViews(binding.getRoot(), binding.iconCard, binding.switchCard);
	}
	/**
	 * Goes back one page while the WebView has history; the screen closes only once no page is
	 * left to go back to.
	 */
	@Override
	public void onBackPressed() {
			if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
				mAgentWeb.getWebCreator().getWebView().goBack();
			} else {
				finish();
			}
		}

	/**
	 * This static method and the two below call the private instance handlers of the given screen.
	 */
	public static void onShowSwitchClick(BrowserActivity activity, View view) {
		activity.onShowSwitchClick(view);
	}

	public static void onSwitchItemClick(BrowserActivity activity, String[] a, View view, HashMap<String, Object> item, int position) {
		activity.onSwitchItemClick(a, view, item, position);
	}

	public static void onOpenInBrowserClick(BrowserActivity activity, AlertDialog dialog, String url, View view) {
		activity.onOpenInBrowserClick(dialog, url, view);
	}
}
