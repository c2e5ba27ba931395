/*
 * Shows a ranked hot-search list for one of six feeds chosen by tab, with pull-to-refresh.
 * initActivity styles the system bars, points the refresh header at loadPage and starts an
 * automatic refresh. Selecting a tab stores its index in position and reloads. loadPage requests
 * url[position] unless a VPN is active, and the callback built by feedTask parses the JSON answer
 * and installs a new adapter. The shared position field lets each callback tell whether its tab is
 * still the selected one.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.HotSearchAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityHotSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

import app.download.AppUtils;
import app.download.HeaderTask;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {

	// Hot-search feeds, indexed by the selected tab
	private String[] url = {"https://api.mse.360.cn/seaword/catrgory?ptag=%E5%BE%AE%E5%8D%9A&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=b8f734fa34f9fc120c631b19fd715711&_zkt=3",
	"https://api.mse.360.cn/seaword/catrgory?ptag=%E7%9F%A5%E4%B9%8E&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=842906c8c98ad0786bedc7a3c8da697c&_zkt=3",
	"https://api.mse.360.cn/seaword/catrgory?ptag=%E5%BE%AE%E4%BF%A1&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=81df28fbe9a3faecf386d5ef1edcaf2a&_zkt=3",
	"https://api.mse.360.cn/seaword/catrgory?ptag=B%E7%AB%99&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=e204e18e7e9e8260f8e5ab22f7d462ad&_zkt=3",
	"https://api.mse.360.cn/seaword/catrgory?ptag=%E7%99%BE%E5%BA%A6&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=94805a379053391eeb9bd4c3c3b4e206&_zkt=3",
	"https://api.mse.360.cn/seaword/catrgory?ptag=%E5%A4%A9%E6%B6%AF&n=40&s=1&m=hotcate&m2=66666666666666666666666666666666&bid=06662bbb685478fff6c90ccd06535328&_zkt=3"};
	
	/**
	 * Index into url for the selected tab. The tab listener writes it, and loadPage and every
	 * callback read it. It starts at 0, the first feed.
	 */
	private int position = 0;
	/**
	 * The last parsed response object and its "data" array as row maps; each successful load
	 * replaces both rather than clearing them.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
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
		binding.ctl.setTitle("热搜榜单");
		binding.ctl.setSubtitle("各个平台热搜排行榜");
		binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
		
		// Every pull, and the autoRefresh call below, ends in loadPage; the header keeps spinning
		// until a callback or the VPN branch calls finishRefresh.
		binding.srl.setOnRefreshListener(refreshLayout -> loadPage(refreshLayout));
		binding.srl.autoRefresh();
		
		class TabListener implements TabLayout.OnTabSelectedListener {
			
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Switching tabs changes the feed index and reloads the list for that feed.
				// autoRefresh is refused unless the header is idle (refreshing or still closing);
				// then the feed is loaded directly, and an answer for a tab left meanwhile is dropped.
				position = tab.getPosition();
				if (!binding.srl.autoRefresh()) {
					loadPage(binding.srl);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				
			}
		}
		binding.tabs.addOnTabSelectedListener(new TabListener());
	}
	
	private void goBack(View view) {
		onBackPressed();
	}
	
	private void loadPage(RefreshLayout refreshLayout) {
		// With a VPN active no request is sent and the header closes as failed, so the list keeps
		// whatever it last showed.
		if (!AppUtils.isVpnActive()) {
			HttpRequest request = new HttpRequest();
			request.url = url[position];
			// The task is built here so it snapshots the current position before the answer can
			// arrive.
			request.newCall().enqueue(feedTask(this));
		} else {
			binding.srl.finishRefresh(false);
		}
	}

    /**
     * Static entry that only forwards to loadPage, for callers that hold just the activity.
     */
    public static void loadData(HotSearchActivity activity, RefreshLayout refreshLayout) {
        activity.loadPage(refreshLayout);
    }

	/** Declared in a static method: its base already holds this$0. */
	private static HotSearchFeedTask feedTask(HotSearchActivity activity) {
		class FeedTask extends HotSearchFeedTask {
			/**
			 * The tab index at request time. Example: a request goes out on tab 2 and the user
			 * switches to tab 4; the answer arrives with feedPosition 2 against position 4 and is
			 * ignored, while tab 4's own request fills the list.
			 */
			private final int feedPosition = activity.position;

			FeedTask() {
				super(activity);
			}
		
			@Override
			public void onResult(int code, Object result) {
				if (feedPosition != this$0.position) {
					return;
				}
				String data = (String) result;
				// The header closes as successful before parsing, so a malformed body still ends
				// the refresh, and the exception below is only logged.
				this$0.binding.srl.finishRefresh(true);
				try {
					this$0.map = new Gson().fromJson(data, new HashMapTypeToken().typeArgument);
					// Gson returns the "data" member as a generic structure; serializing it again
					// and reparsing it yields typed row maps for the adapter.
					this$0.listmap = new Gson().fromJson(new Gson().toJson(this$0.map.get("data")), new ListMapTypeToken().typeArgument);
					TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
					// A fresh adapter on every load replaces the previous one instead of updating
					// it in place.
					BaseAdapter adapter = new HotSearchAdapter(this$0.listmap);
					adapter.setOnItemClickListener(new HotSearchItemClickListener(9, this));
					this$0.binding.rv.setAdapter(adapter);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onError(Exception e) {
				// Stale errors are dropped the same way as stale results, so a failure on a tab
				// the user has left cannot close the refresh started for the new tab.
				if (feedPosition != this$0.position) {
					return;
				}
				this$0.binding.srl.finishRefresh(false);
			}
		}
		return new FeedTask();
	}
}
