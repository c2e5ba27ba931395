/*
 * Hosts an AgentWeb browser that loads one URL and keeps three entry lists for images, videos and
 * audio. The URL travels through the arguments Bundle set in the constructor, so onInitView can
 * read it back even when the fragment is rebuilt with the no-argument constructor. The static
 * getters return the live list fields rather than copies, so anything added through them lands in
 * this fragment's own state. A SniffWebClient built with this fragment serves as the page client.
 */
package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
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
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentSniffWebBinding;
import theme.ThemeColors;

import java.util.ArrayList;
import java.util.HashMap;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {
  
  private String url;
  public AgentWeb mAgentWeb;
  ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
  ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
  ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();

  @SuppressLint("ResourceAsColor")
  @Override
  public void onInitView(Bundle savedInstanceState, FragmentSniffWebBinding binding, FragmentActivity fragmentActivity) {
    // Arguments take priority over the field, which matters after a rebuild, when the field was
    // only set by the no-argument path.
    if (getArguments() != null) url = getArguments().getString("url");
    // Both -1 values mean MATCH_PARENT, so the web view fills the binding root. The indicator
    // color is looked up through ThemeColors using the theme's colorPrimary attribute and a color
    // resource.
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
    // Turning off overscroll removes the edge glow and stretch at the ends of the page.
    mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
  }
  
  /**
   * Field initializers run during construction, so both clients already exist when onInitView
   * passes them to AgentWeb, even though they are declared below it.
   */
  private final WebChromeClient mWebChromeClient = new TitleChromeClient();

  private static final class TitleChromeClient extends WebChromeClient {
    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
    }
  }
  
  /**
   * The client is given this fragment instance, which lets it reach the fragment's state.
   */
  private final WebViewClient mWebViewClient = new SniffWebClient(this);


  /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
  public SniffWebFragment() {
    this(null);
  }

  public SniffWebFragment(String url) {
    this.url = url;
    Bundle arguments = new Bundle();
    arguments.putString("url", url);
    setArguments(arguments);
  }

  
  // Entry points used by the task classes.
  public static ArrayList<HashMap<String, Object>> getImageList(SniffWebFragment fragment) {
    return fragment.imageList;
  }

  public static ArrayList<HashMap<String, Object>> getVideoList(SniffWebFragment fragment) {
    return fragment.videoList;
  }

  public static ArrayList<HashMap<String, Object>> getAudioList(SniffWebFragment fragment) {
    return fragment.audioList;
  }

  @Override
  public void lazyLoad() {
    
  }
  
}
