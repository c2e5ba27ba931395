/*
 * Splash screen that downloads a remote JSON config, fills the shared static lists from it, and
 * then counts down to the main screen. initActivity shows a loading dialog and calls
 * makeHttpRequest with the first url. On success, onResult stores the parsed map and the lists,
 * shows the splash image and titles, and starts the one-second timer. On failure, the tries
 * counter decides between closing the task and offering the channel dialog, which calls
 * makeHttpRequest again. The countdown, the image click and the skip button all cancel the shared
 * timer before starting the next activity.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityFirstBinding;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import drawable.DrawableFadeOptions;

import helper.JsonHelper;

import http.HttpRequest;

import json.Gson;
import json.JsonParseException;

import transition.CrossFadeFactory;

import app.download.AppUtils;
import app.download.HeaderTask;

public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

    /**
     * Holds the whole parsed config map and is replaced wholesale on each successful parse. Like
     * the lists below it, it is public static, so it outlives this activity and can be read
     * without an instance.
     */
    public static HashMap<String,Object> config = new HashMap<>();
    public static ArrayList<HashMap<String,Object>> webList = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> fourItem = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> shortvideo_api = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> qq_music_api = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> netease_music_api = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> random_beauties_api = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> qq_query_binding_api = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> buyer_weifar_api = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> movies = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> movies_api = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> atlas_api = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> lanzou = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> task = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> app_top = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> banner = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> homeTools = new ArrayList<>();
    public static ArrayList<HashMap<String,Object>> homeRecommend = new ArrayList<>();
    public static ArrayList<String> hotTools = new ArrayList<>();

    /**
     * Created in LoadingDialog before the first request, so it is non-null by the time either
     * callback dismisses it.
     */
    private AlertDialog loadDialog;

    /**
     * A placeholder only; onResult overwrites it from the config before the timer is scheduled.
     */
    private int duration = 5;
    private Timer timer = new Timer();

    /**
     * Runs on the timer thread, so all view work and activity starts are posted to the UI thread.
     * With duration 3, the ticks show "跳过 3", "跳过 2" and "跳过 1", and the fourth tick opens
     * MainActivity.
     */
    private TimerTask timerTask = new TimerTask() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            runOnUiThread(() -> {
                // The countdown reaches zero only after the label has already shown 1, so the
                // screen stays up for duration + 1 seconds after the first one-second delay.
                if (duration == 0) {
                    timer.cancel();
                    Intent newIntent = new Intent(context, MainActivity.class);
                    startActivity(newIntent);
                }
                else{
                    binding.materialbutton1.setText("跳过 " + duration);
                    duration--;
                }
            });
        }
    };


    /**
     * checkedItem is the item preselected in the single-choice list; the callers pass the current
     * tries count.
     */
    private void showChannelDialog(int checkedItem){
        // title and url are one-element copies of the first entries, so the list shows only the
        // first line and a checked position of 0 maps to urls[0].
        final String[] title = {titles[0]};
        final String[] url = {urls[0]};
        AlertDialog customDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton("确定", (dialog, which) -> {
                    ListView listView = ((AlertDialog) dialog).getListView();
                    int checked = listView.getCheckedItemPosition();
                    // A position of -1 means no row is selected, and the dialog then closes
                    // without a new request.
                    if (checked != -1) {
                        String targetUrl = url[checked];
                        makeHttpRequest(targetUrl);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> onExitConfirmed(this, dialog, which))
                .setSingleChoiceItems(title, checkedItem, null)
                .setCancelable(false)
                .create();
        customDialog.setTitle("选择通道");
        customDialog.show();
        Window dialogWindow = customDialog.getWindow();
        Objects.requireNonNull(dialogWindow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The division happens before the multiplication, so a 1080-pixel screen gives 1080 / 10 *
        // 9 = 972 pixels.
        lp.width = (context.getResources().getDisplayMetrics().widthPixels / 10 * 9);
        // The width is applied only after show(), because the window attributes are read from the
        // dialog once it is displayed.
        android.support.v4.media.ViewHelpers.styleDialogWindow(customDialog, lp, R.style.MyDialogScale);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        MaterialButton materialbutton1 = binding.materialbutton1;
        // Mark the skip button for the bar layout
        if (materialbutton1 != null) {
            immersionBar.titleBarMarginTop(materialbutton1);
        }
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.color_background);
        // Dark status-bar font and dark navigation icons are used whenever the whole uiMode value
        // differs from 33, so any other combination of mode bits also selects dark icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        AppUtils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);

        // The loading dialog must exist before makeHttpRequest, because both callbacks dismiss it
        // unconditionally.
        LoadingDialog(context);
        makeHttpRequest(urls[0]);
    }

    /**
     * Parallel to titles by index: entry i of titles labels entry i of urls.
     */
    private String[] urls = {
            "https://api.config.example/docs/",
            "QQ10000000",
            "QQ10000000",
            "QQ10000000",
            "QQ10000000",
            "QQ10000000"
    };
    private String[] titles = {
            "默认线路",
            "备用线路一",
            "备用线路二",
            "备用线路三",
            "备用线路四",
            "备用线路五"
    };

    /**
     * Each call replaces the previous WebView and sends a fresh HTTP request to the same address.
     * Only the HTTP response drives the config, and the WebView merely loads the page.
     */
    public void makeHttpRequest(String border) {
        // Destroys the previous WebView first, so that only the latest one is kept alive in
        // lineWebView.
        if (lineWebView != null) {
            lineWebView.destroy();
        }
        WebView webView = new WebView(FirstActivity.this);
        lineWebView = webView;
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(border);
        HttpRequest request = new HttpRequest();
        request.url = border;
        // The 1 passed to HeaderTask is the request tag that onResult receives as requestTag.
        request.build().send(new HeaderTask<String>(1) {
            @Override
            public void onResult(int requestTag, Object body) { String result = (String) body;
                loadDialog.dismiss();
                try {
                    HashMap<String, Object> map;
                    // Wrapped responses carry the encoded config under data.file.data
                    if (result.contains("fullMessage")) {
                        // Unwraps the response one level at a time, using response.data and then
                        // data.file. Each nested object is serialized back to JSON and parsed
                        // again into the next map type.
                        HashMap<String, String> response = new Gson().fromJson(result, new MapToken2().获取类型());
                        HashMap<String, String> data = new Gson().fromJson(new Gson().toJson(response.get("data")), new MapToken5().获取类型());
                        HashMap<String, String> file = new Gson().fromJson(new Gson().toJson(data.get("file")), new MapTypeToken2().获取类型());
                        // The inner data value is a string that must go through JsonHelper.parse
                        // before it becomes the config map.
                        map = new Gson().fromJson(JsonHelper.parse(String.valueOf(file.get("data"))), new MapToken7().获取类型());
                    } else {
                        // The response is trimmed so that surrounding whitespace does not reach
                        // JsonHelper.parse.
                        map = new Gson().fromJson(JsonHelper.parse(result.trim()), new MapToken().获取类型());
                    }
                    // config is assigned before the list extraction, so a failure partway through
                    // leaves the new config with a mix of new and old lists.
                    config = map;
                    // Each list is read by its key and converted with a toJson/fromJson round
                    // trip, which turns the generic Object value into the typed list.
                    webList = new Gson().fromJson(new Gson().toJson(config.get("网站分类")), new MapListTypeTokenE().获取类型());
                    fourItem = new Gson().fromJson(new Gson().toJson(config.get("界面四选项")), new MapListTypeTokenF().获取类型());
                    task = new Gson().fromJson(new Gson().toJson(config.get("任务步骤")), new TaskListToken().获取类型());
                    banner = new Gson().fromJson(new Gson().toJson(config.get("首页轮播图")), new MapListTypeTokenA().获取类型());
                    app_top = new Gson().fromJson(new Gson().toJson(config.get("软件列表置顶")), new ListOfMapsToken2().获取类型());
                    lanzou = new Gson().fromJson(new Gson().toJson(config.get("软件分类")), new ListTypeToken11().获取类型());
                    movies = new Gson().fromJson(new Gson().toJson(config.get("官方影视")), new ListTypeToken3().获取类型());
                    movies_api = new Gson().fromJson(new Gson().toJson(config.get("影视解析接口")), new MapListTypeTokenC().获取类型());
                    shortvideo_api = new Gson().fromJson(new Gson().toJson(config.get("短视频解析接口")), new MapListTypeTokenG().获取类型());
                    qq_music_api = new Gson().fromJson(new Gson().toJson(config.get("QQ音乐接口")), new QqMusicListToken().获取类型());
                    netease_music_api = new Gson().fromJson(new Gson().toJson(config.get("网易云音乐接口")), new FolderListTypeToken().获取类型());
                    random_beauties_api = new Gson().fromJson(new Gson().toJson(config.get("随机美女视频接口")), new ListOfMapsToken4().获取类型());
                    qq_query_binding_api = new Gson().fromJson(new Gson().toJson(config.get("Q绑查询接口")), new MapListTypeTokenI().获取类型());
                    buyer_weifar_api = new Gson().fromJson(new Gson().toJson(config.get("买家福利秀接口")), new ListTypeToken7().获取类型());
                    homeRecommend = new Gson().fromJson(new Gson().toJson(config.get("首页推荐")), new ListOfMapsToken3().获取类型());
                    homeTools = new Gson().fromJson(new Gson().toJson(config.get("首页列表")), new ListTypeToken2().获取类型());
                    // Animates the layout changes from the image load and the text updates that
                    // follow over 400 ms.
                    TransitionManager.beginDelayedTransition(binding.getRoot(),
                            new AutoTransition().setDuration(400));
                    Glide.with(context)
                            .load(String.valueOf(config.get("启动页图片")))
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .transition(DrawableFadeOptions.withFactory(new CrossFadeFactory(300, true)))
                            .into(binding.image);
                    // Tapping the image cancels the countdown so that it cannot also launch
                    // MainActivity, then opens SecondActivity.
                    binding.image.setOnClickListener(v -> {
                        timer.cancel();
                        Intent newIntent = new Intent(context, SecondActivity.class);
                        startActivity(newIntent);
                    });
                    binding.name.setText(String.valueOf(config.get("启动页标题")));
                    binding.date.setText(String.valueOf(config.get("启动页副标题")));
                    // A missing or non-numeric value throws NumberFormatException here, which
                    // lands in the catch below before the timer starts.
                    duration = Integer.parseInt(String.valueOf(config.get("启动页跳转时间")));
                    // The first tick comes after one second and then once every second, on the
                    // single timerTask instance.
                    timer.schedule(timerTask, 1000, 1000);
                    // The skip button cancels the countdown before starting MainActivity, so the
                    // timer cannot start it a second time.
                    binding.materialbutton1.setOnClickListener((View v) -> {
                        timer.cancel();
                        Intent newIntent = new Intent(context, MainActivity.class);
                        startActivity(newIntent);
                    });
                } catch (JsonParseException | NumberFormatException | NullPointerException | UnsupportedEncodingException e) {
                    // Parse failures share the retry path with onError, and both advance the same
                    // tries counter.
                    e.printStackTrace();
                    // Give up after MAX_TRIES failures, otherwise let the user pick another line
                    tries++;
                    // Since MAX_TRIES is 1, the first failure already reaches this branch and
                    // closes every activity in the task.
                    if (tries >= MAX_TRIES) {
                        loadDialog.dismiss();
                        finishAffinity();
                    } else {
                        loadDialog.dismiss();
                        showChannelDialog(tries);
                    }
                }
            }
            @Override
            public void onError(Exception error) {
                error.printStackTrace();
                // Network errors count against the same limit as parse errors.
                tries++;
                if (tries >= MAX_TRIES) {
                    loadDialog.dismiss();
                    finishAffinity();
                } else {
                    loadDialog.dismiss();
                    showChannelDialog(tries);
                }
            }
        });
    }

    /**
     * The failure limit that both onResult and onError compare against.
     */
    private final int MAX_TRIES = 1;
    /**
     * Never reset, so it counts failures across every makeHttpRequest call in this activity.
     */
    private int tries = 0;
    /**
     * Owned by makeHttpRequest, which replaces it, and by onDestroy, which releases it.
     */
    private WebView lineWebView;

    /**
     * Builds and shows a non-cancelable loading dialog. Hiding the keyboard is best-effort: when
     * nothing has focus, getCurrentFocus returns null and the exception is swallowed.
     */
    private void LoadingDialog(Context context0){
        try{
            InputMethodManager imm = (InputMethodManager) context0.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((Activity) context0).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        loadDialog = new MaterialAlertDialogBuilder(context0).create();
        View view = View.inflate(context0, R.layout.dialog_loading, null);
        loadDialog.setView(view);
        loadDialog.setCancelable(false);
        loadDialog.show();
        // A fully transparent background leaves only the inflated layout visible over the 0.6 dim.
        Objects.requireNonNull(loadDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        WindowManager.LayoutParams layoutParams = loadDialog.getWindow().getAttributes();
        // Both sides derive from the screen width, giving a square: 1080 / 5 * 3 = 648 pixels.
        layoutParams.width = context0.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        layoutParams.height = context0.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        layoutParams.dimAmount = 0.6f;
        loadDialog.getWindow().setAttributes(layoutParams);
        loadDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    @Override
    protected void onDestroy() {
        // Stops any pending countdown ticks so that MainActivity is not launched after this
        // activity is gone.
        timer.cancel();
        if (lineWebView != null) {
            lineWebView.destroy();
            lineWebView = null;
        }
        super.onDestroy();
    }

    /**
     * The dialog and which arguments are ignored; the method matches the click-listener shape so
     * that the cancel button can close the whole task.
     */
    public static void onExitConfirmed(FirstActivity activity, DialogInterface dialogInterface, int which) {
        activity.finishAffinity();
    }
}
