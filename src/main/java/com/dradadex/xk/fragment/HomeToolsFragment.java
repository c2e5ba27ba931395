/*
 * Builds a home tools screen: each card gets a two-colour gradient background, two cards get new
 * text, and each card's click goes to a static helper that mostly starts one activity. The
 * horoscope card instead shows a loading dialog and requests a zodiac list over HTTP, handing the
 * response to ZodiacListTask. When lazyLoad runs, the saved horoscope page address is read from
 * shared preferences and requested, with HoroscopeTask receiving the result. The helpers take the
 * fragment as an argument and start activities through it, so they need it to be attached.
 */
package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.app.ShortVideoActivity;
import com.dradadex.xk.activity.tools.AvatarActivity;
import com.dradadex.xk.activity.tools.GameSearchActivity;
import com.dradadex.xk.activity.tools.IptvActivity;
import com.dradadex.xk.activity.tools.VideoSearchActivity;
import com.dradadex.xk.activity.tools.VideoWallpaperOneActivity;
import com.dradadex.xk.activity.tools.WallpaperOneActivity;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentHomeToolsBinding;

import app.download.AppUtils;
import http.HttpRequest;

public class HomeToolsFragment extends BaseFragment<FragmentHomeToolsBinding> {
    private java.util.ArrayList<java.util.HashMap<String, Object>> listmap = new java.util.ArrayList<>();

    /**
     * The request is only enqueued, so this returns before any response. HoroscopeTask gets the
     * fragment so it can act on it once the page arrives.
     */
    public static void loadHoroscope(HomeToolsFragment fragment, String horoscope){
        HttpRequest http = new HttpRequest();
        http.url = horoscope;
        http.execute().enqueue(new HoroscopeTask(fragment));
    }

    /**
     * The loading dialog is shown before the request is sent, so it is already visible while the
     * list downloads. The clicked view is passed in but not read here.
     */
    public static void openZodiacList(HomeToolsFragment fragment, View v){
        AppUtils.showLoadingDialog(fragment.requireContext());
        HttpRequest http = new HttpRequest();
        http.url = "https://files.example/toolbox/raw/master/xingzuo";
        http.execute().enqueue(new ZodiacListTask(fragment));

    }

    /**
     * SetTextI18n is suppressed because the card titles below are set from string literals rather
     * than resources. In each gradient call the two hex colours are the start and end colours.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeToolsBinding binding, FragmentActivity activity) {
        // throws if the fragment is not attached
        requireContext();
        AppUtils.setGradientBackground(binding.toolsBack, "#94716B", "#B79891");
        requireContext();
        AppUtils.setGradientBackground(binding.musicBack, "#FF6E66", "#FFAD85");
        requireContext();
        AppUtils.setGradientBackground(binding.headBack, "#0072FF", "#00C6FF");
        requireContext();
        AppUtils.setGradientBackground(binding.horoscopeBack, "#292E49", "#536976");

        requireContext();
        AppUtils.setGradientBackground(binding.gameBack, "#4A43AA", "#7368B5");
        requireContext();
        AppUtils.setGradientBackground(binding.wallBack, "#76B852", "#8DC26F");
        requireContext();
        AppUtils.setGradientBackground(binding.videoBack, "#D38312", "#A83297");
        requireContext();
        AppUtils.setGradientBackground(binding.wykjBack, "#00467F", "#1488CC");
        requireContext();
        AppUtils.setGradientBackground(binding.wyypBack, "#2193B0", "#6DD5ED");
        requireContext();
        AppUtils.setGradientBackground(binding.zyjBack, "#02AAB0", "#00CDAC");
        requireContext();
        AppUtils.setGradientBackground(binding.mnxzBack, "#61045F", "#AA076B");

        // Some cards open pages their names don't suggest: music opens video search, wykj opens
        // IPTV, and wyyp does nothing.
        binding.horoscope.setOnClickListener(v -> openZodiacList(this, v));
        binding.tools.setOnClickListener(v -> openTools(this, v));
        // The music card is retitled so that its label matches the video search page its click
        // opens.
        binding.musicTitle.setText("影视搜索");
        binding.musicSubtitle.setText("免费观看\n付费/VIP影视");
        binding.music.setOnClickListener(v -> onFirstToolClick(this, v));
        binding.head.setOnClickListener(v -> openAvatar(this, v));
        binding.game.setOnClickListener(v -> openGameSearch(this, v));
        binding.wall.setOnClickListener(v -> openWallpaper(this, v));
        binding.video.setOnClickListener(v -> openShortVideo(this, v));
        binding.wykj.setOnClickListener(v -> onSecondToolClick(this, v));

        // Only the title of the wyyp card is replaced; its click handler is empty.
        binding.wyypTitle.setText("黑科技区");
        binding.wyyp.setOnClickListener(v -> doNothing(v));
        binding.zyj.setOnClickListener(v -> openBrowser(this, v));
        binding.mnxz.setOnClickListener(v -> openVideoWallpaper(this, v));
    }


    public static void openTools(HomeToolsFragment fragment, View v) {
        // The intent is built from the fragment's inherited context field, not from the clicked
        // view. This differs from openBrowser.
        Intent intent = new Intent(fragment.context, com.dradadex.xk.activity.tools.ToolsActivity.class);
        fragment.startActivity(intent);
    }



    public static void openVideoWallpaper(HomeToolsFragment fragment, View v) {
        Intent intent = new Intent(fragment.context, VideoWallpaperOneActivity.class);
        fragment.startActivity(intent);
    }

    public static void onFirstToolClick(HomeToolsFragment fragment, View v) {
        Intent intent = new Intent(fragment.context, VideoSearchActivity.class);
        fragment.startActivity(intent);
    }


    public static void openAvatar(HomeToolsFragment fragment, View v) {
        Intent intent = new Intent(fragment.context, AvatarActivity.class);
        fragment.startActivity(intent);
    }

    public static void openGameSearch(HomeToolsFragment fragment, View v) {
        Intent intent = new Intent(fragment.context, GameSearchActivity.class);
        fragment.startActivity(intent);
    }

    public static void openWallpaper(HomeToolsFragment fragment, View v) {
        Intent intent = new Intent(fragment.context, WallpaperOneActivity.class);
        fragment.startActivity(intent);
    }

    public static void openShortVideo(HomeToolsFragment fragment, View v) {
        Intent intent = new Intent(fragment.context, ShortVideoActivity.class);
        fragment.startActivity(intent);
    }

    public static void onSecondToolClick(HomeToolsFragment fragment, View v) {
        Intent intent = new Intent(fragment.context, IptvActivity.class);
        fragment.startActivity(intent);
    }

    public static void openBrowser(HomeToolsFragment fragment, android.view.View v) {
        // The view's context is used here, so this works even if the fragment's context field is
        // not set.
        Intent intent = new Intent(v.getContext(), com.dradadex.xk.activity.tools.BrowserHideActivity.class);
        // The page address travels under the extra key "网址", so BrowserHideActivity must read it
        // with that exact key.
        intent.putExtra("网址", "http://api.example/zyj/sc.php");
        fragment.startActivity(intent);
    }

    /** The 黑科技区 card has no page yet. */
    public static void doNothing(View v) {
    }

    @Override
    public void lazyLoad() {
        // Mode 0 is Context.MODE_PRIVATE. The same "sp" preferences file must be the one where the
        // horoscope address is saved for the saved value to be found here.
        android.content.SharedPreferences sp = context.getSharedPreferences("sp", 0);
        // When nothing is stored under "horoscope", this default page is loaded. The stored value
        // must be a full page URL, since loadHoroscope() requests it as is.
        String horoscopeUrl = sp.getString("horoscope", "https://m.xzw.com/fortune/capricorn/");
        // Each lazy load sends a new request, even if the page was fetched before.
        loadHoroscope(this, horoscopeUrl);
    }
}
