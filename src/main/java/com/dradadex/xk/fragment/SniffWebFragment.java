package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.htrjk20261998.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dradadex.app.SearchActivity;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentSniffWebBinding;
import http.HttpRequest;
import theme.ThemeColors;
import app.download.HeaderTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Loads the constructor URL in AgentWeb and sorts every resource the page loads into the image,
 * video and audio tabs of the host SearchActivity. The host must be a SearchActivity, or the casts
 * throw.
 */
public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {
  
  private String url;
  public AgentWeb mAgentWeb;
  private ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
  private ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
  private ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();

  @SuppressLint("ResourceAsColor")
  @Override
  public void onInitView(Bundle savedInstanceState, FragmentSniffWebBinding binding, FragmentActivity fragmentActivity) {
    // The -1 sizes are MATCH_PARENT, so the web view fills the root. Opening other pages is set to
    // DISALLOW.
    mAgentWeb = AgentWeb.with(context)
      .setAgentWebParent(binding.getRoot(), new LinearLayout.LayoutParams(-1, -1))
      .useDefaultIndicator(ThemeColors.getColor(context, android.R.attr.colorPrimary, R.color.color_primary))
      .setWebChromeClient(mWebChromeClient)
      .setWebViewClient(mWebViewClient)
      .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
      .interceptUnkownUrl()
      .createAgentWeb()
      .ready()
      .go(url);
    mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
  }
  
  private final WebChromeClient mWebChromeClient = new WebChromeClient() {
    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
    }
  };
  
  private final WebViewClient mWebViewClient = new WebViewClient() {
    public static final int DEFAULT_VALUE = 0;
  
    // Each loaded resource is checked in the background and listed under its media tab
    @Override
    public void onLoadResource(WebView view, String url) {
      // The header check runs off the WebView callback thread.
      Executors.newCachedThreadPool().execute(() -> {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = url;
        httpRequest.execute().enqueue(new HeaderTask(0) {

          @Override
          @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
          public final void onResult(int i, Object object) {
            // The result's first element picks the tab ("image", "video" or "audio") and the
            // second is the file size. Any other kind is dropped.
            String[] strArr = (String[]) object;
            // Lists, adapters and tab labels are only touched on the UI thread.
            context.runOnUiThread(() -> {
              switch (strArr[0]) {
                case "image":
                  // One map is kept here for counting, and a separate copy goes to the tab
                  // fragment. The label shows this list's size, so the third image makes it the
                  // image label plus "3".
                  imageList.add(new HashMap<String, Object>() {{
                    put("url", url);
                    put("fileSize", strArr[1]);
                  }});
                  ((SearchActivity) requireActivity()).sniffImageFragment.addImages(new HashMap<String, Object>() {{
                    put("url", url);
                    put("fileSize", strArr[1]);
                  }});
                  // Tab indices 1, 2 and 3 must match the SearchActivity tab order. requireNonNull
                  // throws if the tab is missing.
                  Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(1)).setText("图片+" + imageList.size());
                  break;
                case "video":
                  videoList.add(new HashMap<String, Object>() {{
                    put("url", url);
                    put("fileSize", strArr[1]);
                  }});
                  ((SearchActivity) requireActivity()).sniffVideoFragment.addImages(new HashMap<String, Object>() {{
                    put("url", url);
                    put("fileSize", strArr[1]);
                  }});
                  Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(2)).setText("视频+" + videoList.size());
                  break;
                case "audio":
                  audioList.add(new HashMap<String, Object>() {{
                    put("url", url);
                    put("fileSize", strArr[1]);
                  }});
                  ((SearchActivity) requireActivity()).sniffAudioFragment.addImages(new HashMap<String, Object>() {{
                    put("url", url);
                    put("fileSize", strArr[1]);
                  }});
                  Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(3)).setText("音频+" + audioList.size());
                  break;
              }
            });
          }

          @Override
          public final void onError(Exception exception) {
          }
        });
      });
    }
  
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      // Each new page clears all three lists, adapters and labels, so the counts only cover the
      // current page. requireActivity throws if the fragment is detached.
      imageList.clear();
      ((SearchActivity)requireActivity()).sniffImageFragment.removeDataAll();
      Objects.requireNonNull(((SearchActivity)requireActivity()).getBinding().tabs.getTabAt(1)).setText("图片");
      videoList.clear();
      ((SearchActivity)requireActivity()).sniffVideoFragment.removeDataAll();
      Objects.requireNonNull(((SearchActivity)requireActivity()).getBinding().tabs.getTabAt(2)).setText("视频");
      audioList.clear();
      ((SearchActivity)requireActivity()).sniffAudioFragment.removeDataAll();
      Objects.requireNonNull(((SearchActivity)requireActivity()).getBinding().tabs.getTabAt(3)).setText("音频");
    }
  
    @Override
    public void onPageFinished(WebView view, String url) {
    
    }
  };


  public SniffWebFragment(String url) {
    this.url = url;
  }

  
  @Override
  public void lazyLoad() {
    
  }
  
}
