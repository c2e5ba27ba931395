package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.htrjk20261998.R;
import com.dradadex.app.ShortVideoActivity;
import com.dradadex.xk.activity.tools.AvatarActivity;
import com.dradadex.xk.activity.tools.GameSearchActivity;
import com.dradadex.xk.activity.tools.IptvActivity;
import com.dradadex.xk.activity.tools.VideoSearchActivity;
import com.dradadex.xk.activity.tools.VideoWallpaperOneActivity;
import com.dradadex.xk.activity.tools.WallpaperOneActivity;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.DialogHoroscopeSwitchBinding;
import com.dradadex.xk.databinding.FragmentHomeToolsBinding;

import app.dispatch.PictureSaveCallback;
import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;

public class HomeToolsFragment extends BaseFragment<FragmentHomeToolsBinding> {
    private java.util.ArrayList<java.util.HashMap<String, Object>> listmap = new java.util.ArrayList<>();

    /**
     * Fetches the page at the given URL and fills the horoscope card by cutting text between fixed
     * HTML markers. Those markers must match the page's markup exactly, or the cut text will not
     * be what the views expect.
     */
    private void horoscope(String horoscope){
        HttpRequest http = new HttpRequest();
        http.url = horoscope;
        http.execute().enqueue(new HeaderTask(1) {
            @Override
            public final void onResult(int code, Object result) {
                final String responseString = (String) result;
                try {
                    androidx.transition.TransitionManager.beginDelayedTransition(binding.getRoot(), new androidx.transition.ChangeBounds());
                    com.bumptech.glide.Glide.with(requireContext())
                            .load("https://m.xzw.com" + AppUtils.substringBetween(responseString, "<em><img src=\"", "\""))
                            .وكﺝﺭ()
                            .ﺙلﺩج()
                            .priority(com.bumptech.glide.Priority.IMMEDIATE)
                            .into(binding.horoscopeImage);
                    // throws if the fragment is no longer attached
                    requireContext();
                    binding.horoscopeTitle.setText(AppUtils.substringBetween(responseString, "</em><h2>", "<i></i></h2>"));
                    requireContext();
                    binding.horoscopeText.setText(AppUtils.substringBetween(responseString, "<h3><i></i>", "<i></i></h3>"));
                    requireContext();
                    binding.horoscopeContent.setText(AppUtils.substringBetween(responseString, "<meta name=\"description\" content=\"", "\""));
                } catch (Exception ignored) {

                }
            }

            @Override
            public final void onError(Exception e) {
            }
        });
    }

    /**
     * Shows a loading dialog, fetches the zodiac list as JSON and opens a picker dialog built from
     * it.
     */
    private void loadZodiacList(View v){
        AppUtils.showLoadingDialog(requireContext());
        HttpRequest http = new HttpRequest();
        http.url = "https://files.example/toolbox/raw/master/xingzuo";
        http.execute().enqueue(new HeaderTask(1) {
            @Override
            public final void onResult(int code, Object result) {
                final String responseString = (String) result;
                // The loading dialog is dismissed before parsing, so a malformed response cannot
                // leave it on screen. onError dismisses it too, so every request path closes it.
                AppUtils.loadingDialog.dismiss();
                try {
                    //使用GSON解析，接口的格式
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    java.util.ArrayList list = gson.fromJson(responseString, new ZodiacListType().getType());

                    DialogHoroscopeSwitchBinding zodiacBinding = DialogHoroscopeSwitchBinding.inflate(LayoutInflater.from(context));
                    Dialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context).setView(zodiacBinding.getRoot()).create();
                    // The width is changed after show(), because the dialog window applies its own
                    // layout when shown and would replace values set earlier.
                    dialog.show();
                    android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    // Integer division runs first, so the width is nine tenths of the screen
                    // rounded down to a tenth: 1080 px gives 108 * 9 = 972, and 1079 px gives 107
                    // * 9 = 963.
                    lp.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
                    dialog.getWindow().setAttributes(lp);
                    dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);

                    // The same list goes to the adapter and to the click callback, so item
                    // positions refer to the same entries.
                    com.dradadex.xk.adapter.HoroscopeAdapter adapter = new com.dradadex.xk.adapter.HoroscopeAdapter(requireContext(), list);
                    adapter.setmOnItemClickListener(new PictureSaveCallback(this, dialog, list));
                    zodiacBinding.recyclerView.setAdapter(adapter);

                } catch (com.google.gson.JsonParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onError(Exception e) {
                AppUtils.loadingDialog.dismiss();
            }
        });

    }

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

        binding.horoscope.setOnClickListener(v -> loadZodiacList(v));
        binding.tools.setOnClickListener(v -> startTools(v));
        // The music card is relabelled at runtime and opens video search.
        binding.musicTitle.setText("影视搜索");
        binding.musicSubtitle.setText("免费观看\n付费/VIP影视");
        binding.music.setOnClickListener(v -> startVideoSearch(v));
        binding.head.setOnClickListener(v -> startAvatar(v));
        binding.game.setOnClickListener(v -> startGameSearch(v));
        binding.wall.setOnClickListener(v -> startWallpaper(v));
        binding.video.setOnClickListener(v -> startShortVideo(v));
        binding.wykj.setOnClickListener(v -> startIptv(v));

        binding.wyypTitle.setText("黑科技区");
        binding.wyyp.setOnClickListener(v -> {});
        binding.zyj.setOnClickListener(v -> startBrowser(v));
        binding.mnxz.setOnClickListener(v -> startVideoWallpaper(v));
    }


    private void startTools(View v) {
        Intent intent = new Intent(context, com.dradadex.xk.activity.tools.ToolsActivity.class);
        startActivity(intent);
    }



    private void startVideoWallpaper(View v) {
        Intent intent = new Intent(context, VideoWallpaperOneActivity.class);
        startActivity(intent);
    }

    private void startVideoSearch(View v) {
        Intent intent = new Intent(context, VideoSearchActivity.class);
        startActivity(intent);
    }


    private void startAvatar(View v) {
        Intent intent = new Intent(context, AvatarActivity.class);
        startActivity(intent);
    }

    private void startGameSearch(View v) {
        Intent intent = new Intent(context, GameSearchActivity.class);
        startActivity(intent);
    }

    private void startWallpaper(View v) {
        Intent intent = new Intent(context, WallpaperOneActivity.class);
        startActivity(intent);
    }

    private void startShortVideo(View v) {
        Intent intent = new Intent(context, ShortVideoActivity.class);
        startActivity(intent);
    }

    private void startIptv(View v) {
        Intent intent = new Intent(context, IptvActivity.class);
        startActivity(intent);
    }

    private void startBrowser(android.view.View v) {
        Intent intent = new Intent(v.getContext(), com.dradadex.xk.activity.tools.BrowserHideActivity.class);
        // The extra key "网址" must match the key the receiving activity reads.
        intent.putExtra("网址", "http://api.example/zyj/sc.php");
        startActivity(intent);
    }

    @Override
    public void lazyLoad() {
        // Mode 0 is private mode. The file name "sp" must match wherever the horoscope choice is
        // saved.
        android.content.SharedPreferences sp = context.getSharedPreferences("sp", 0);
        // When nothing is stored under "horoscope", this default page is loaded. The stored value
        // must be a full page URL, since horoscope() requests it as is.
        String horoscopeUrl = sp.getString("horoscope", "https://m.xzw.com/fortune/capricorn/");
        horoscope(horoscopeUrl);
    }
}
