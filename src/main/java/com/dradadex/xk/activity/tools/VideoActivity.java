/*
 * Shows video categories as tabs. When AppUtils.isBlocked() is false, it fetches the page named by
 * the "url" intent extra and cuts the body between "<class><ty" and "</class>". Each "<ty" chunk
 * of that block becomes one tab title and one VideoListFragment. Each fragment gets the base URL
 * plus the chunk's id and "&pg=", so a page number can follow. Request or parse failures end in a
 * copyable error dialog.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.PagerAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityVideoBinding;
import com.dradadex.xk.fragment.VideoListFragment;

import http.HttpRequest;
import app.download.AppUtils;
import app.download.HeaderTask;

import java.util.ArrayList;
import java.util.Arrays;
import android.view.View;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {
	/**
	 * Tab titles, filled in step with fragments so that index x of each list belongs to the same
	 * category.
	 */
	private ArrayList<String> strings;
	/**
	 * Raw "<ty" chunks of the category block, reassigned on each response.
	 */
	private ArrayList<String> list_fl = new ArrayList<>();
	private PagerAdapter pagerAdapter;
	private ArrayList<Fragment> fragments;

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarColor(android.R.color.transparent);
		immersionBar.navigationBarColor(R.color.md_theme_background);
		// 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		// Dark navigation icons, like the dark status font above, are used only outside that
		// night-mode value.
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(getIntent().getStringExtra("name"));
		binding.ctl.setSubtitle(getIntent().getStringExtra("sub"));
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		// When blocked, no request is made and the pager is never given an adapter.
		if (!AppUtils.isBlocked()) {

			HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
			request.url = getIntent().getStringExtra("url");
			request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
			// Both callbacks dismiss AppUtils.loadingDialog before handling the outcome.
			request.build().enqueue(new HeaderTask(1) {
				@Override
				public void onResult(int code, Object result) {
					String body = (String) result;
					AppUtils.loadingDialog.dismiss();
					try {
						strings = new ArrayList<>();
						fragments = new ArrayList<>();

						// Example: "<class><ty id=\"1\">A</ty><ty id=\"2\">B</ty></class>" gives
						// the cut " id=\"1\">A</ty><ty id=\"2\">B</ty>", which splits into two
						// chunks with ids 1 and 2 and titles A and B.
						list_fl = new ArrayList<>(
								Arrays.asList(
										AppUtils.substringBetween(body, "<class><ty", "</class>").split("<ty")));
						for (int x = 0; x < list_fl.size(); x = (x + 1)) {
							strings.add(AppUtils.substringBetween(list_fl.get(x), "\">", "</ty>").trim());

							// For id 1 the fragment URL is the base URL followed by "1&pg=".
							fragments.add(new VideoListFragment(getIntent().getStringExtra("url") + AppUtils.substringBetween(
									list_fl.get(x), "id=\"", "\"") + "&pg="));
						}
						// Animates the layout change as the tabs and pager content appear.
						TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

						pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments, strings);
						binding.viewpager.setAdapter(pagerAdapter);
						binding.tabs.setupWithViewPager(binding.viewpager);
					} catch (Exception e) {
						e.printStackTrace();
						AppUtils.showCopyDialog(context, "", e.toString());
					}
				}

				@Override
				public void onError(Exception error) {
					AppUtils.loadingDialog.dismiss();
					AppUtils.showCopyDialog(context, "", error.toString());

				}
			});
		}

	}

    /**
     * Static form of the back action that forwards to the given activity.
     */
    public static void onBackClick(VideoActivity activity, View view) {
        activity.onBackPressed();
    }
}
