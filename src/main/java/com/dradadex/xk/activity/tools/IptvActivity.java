/*
 * Downloads a plain-text channel list, turns each line into a name/url row and shows the rows in a
 * two-column staggered grid that a search box filters by name. When a VPN is active, initActivity
 * skips the download. Otherwise it shows the loading dialog, and getIptv's callback dismisses it
 * on success or on error. listmap holds the parsed rows, list the raw lines, and arrayList
 * whatever filter last produced.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.IptvAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityIptvBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import http.HttpRequest;

import app.download.AppUtils;
import app.download.HeaderTask;

public class IptvActivity extends BaseActivity<ActivityIptvBinding> {
	
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Raw lines of the last download; filter compares its size with listmap before matching.
	 */
	private ArrayList<String> list = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> arrayList;
	
	private IptvAdapter iptvAdapter;
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarColor(android.R.color.transparent);
		immersionBar.navigationBarColor(R.color.md_theme_background);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle("电视直播");
		binding.ctl.setSubtitle("让手机变成一个小电视");
		binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
		
		// Keeps up to 9999 off-screen item views cached instead of rebinding them while scrolling.
		binding.rv.setItemViewCacheSize(9999);
		
		if (!AppUtils.isVpnActive()) {
			AppUtils.showLoadingDialog(IptvActivity.this);
			getIptv();
		}
		
		class SearchWatcher implements TextWatcher {
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!TextUtils.isEmpty(s)) {
					filter(String.valueOf(s));
				} else if (iptvAdapter != null) {
					iptvAdapter.refreshData(listmap);
				}
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		}
		binding.textInputEditText.addTextChangedListener(new SearchWatcher());
		
	}
	
	private void getIptv() {
		HttpRequest request = new HttpRequest();
		request.url = "https://channels.example/tv/iptv4.txt";
		class ChannelTask extends IptvChannelTask {
			ChannelTask() {
				super(IptvActivity.this);
			}
			
			@Override
			public void onResult(int code, Object result) {
				String data = (String) result;
				AppUtils.loadingDialog.dismiss();
				try {
					map.clear();
					list.clear();
					listmap.clear();
					// Splits on newline only; an empty body still gives one line and so one row.
					list = new ArrayList<>(Arrays.asList(data.split("\n")));
					// Each line is "name,url"
					for (int i = 0; i < list.size(); i++) {
					    map = new HashMap<>();
					    map.put("name", AppUtils.substringBetween(list.get(i), "", ","));
					    map.put("url", AppUtils.substringBetween(list.get(i), ",", ""));
					    listmap.add(map);
					}
					// arrayList starts as the same list object as listmap, not a copy, until
					// filter replaces it.
					arrayList = listmap;
					TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
					// Two vertical columns whose items may differ in height.
					binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
					iptvAdapter = new IptvAdapter(listmap);
					iptvAdapter.setOnItemClickListener(new androidx.activity.result.ScreenCallbackDispatcher(12, this));
					binding.rv.setAdapter(iptvAdapter);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onError(Exception e) {
				AppUtils.loadingDialog.dismiss();
			}
		}
		request.newCall().enqueue(new ChannelTask());
	}
	
	private void goBack(View view) {
		onBackPressed();
	}
	
	private void parseM3U8Content(String content) {
	    Pattern pattern = Pattern.compile("#EXTINF:-1\\s*,\\s*(.+?)\\s*\\n(https?://.+?\\.m3u8)");
	    Matcher matcher = pattern.matcher(content);

	    while (matcher.find()) {
	        HashMap<String, Object> map = new HashMap<>();
	        String description = matcher.group(1);
	        String url = matcher.group(2);
	        map.put("name", description);
	        map.put("url", url);
	        listmap.add(map);
	    }
	}
	
	public void filter(String text) {
	    arrayList = new ArrayList<HashMap<String, Object>>();
	    // Runs only once the adapter exists and listmap and list are the same size. The match is a
	    // case-insensitive substring test: "cctv" keeps a row named "CCTV-1". Each call builds a
	    // new list, so listmap itself is never narrowed.
	    if (iptvAdapter != null && listmap.size() == list.size()) {
	    	for (int i = 0; i < listmap.size(); i++) {
		    	if (String.valueOf(listmap.get(i).get("name")).toLowerCase().contains(text.toLowerCase())) {
		        	arrayList.add(listmap.get(i));
		        }
			}
			iptvAdapter.refreshData(arrayList);
	    }
	}
	
}
