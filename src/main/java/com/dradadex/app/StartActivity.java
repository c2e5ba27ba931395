/*
 * Runs the splash screen: it fetches a remote configuration from the first line URL, decrypts it
 * and parses it into static lists that other screens can read, then shows the configured splash
 * image and texts and counts down to MainActivity. A network failure and a parse failure both
 * raise the same try counter. After the first failure a line-picker dialog opens again. After the
 * second, a network failure shows a backup-download notice and a parse failure exits the app. The
 * countdown Timer starts only after a successful parse, and onDestroy stops it and releases the
 * WebView.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.helper.widget.SplashTickOrWallpaperSaveTask;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityStartBinding;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import app.download.AppUtils;
import app.download.HeaderTask;

import app.util.CryptoUtils;

import crossfade.CrossFadeFactory;
import json.JsonFormatException;
import json.JsonMapper;
import transitions.FadeTransitionOptions;

public class StartActivity extends BaseActivity<ActivityStartBinding> {

    /**
     * Whole decrypted configuration map, replaced on each successful parse. The lists below are
     * taken from it by key and are public static, so other activities can read them after this
     * screen is gone.
     */
    @Keep public static HashMap<String, Object> config = new HashMap<>();
    public static ArrayList<HashMap<String, Object>> webList = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> fourItem = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> shortvideo_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> qq_music_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> netease_music_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> random_beauties_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> qq_query_binding_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> buyer_weifar_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> movies = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> movies_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> atlas_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> task = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> banner = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> homeTools = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> homeRecommend = new ArrayList<>();
    public static ArrayList<String> hotTools = new ArrayList<>();
    /**
     * Seconds left on the skip countdown. It is 3 until the config's jump-time entry overwrites
     * it, and it drops by one on each tick.
     */
    private int duration = 3;
    /**
     * One Timer serves this screen. It is cancelled in onSkipClick and onDestroy, and a cancelled
     * java.util.Timer cannot schedule again.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask = new TimerTask() {
        @Override
        @SuppressLint("SetTextI18n")
        public final void run() {
            // A TimerTask runs on the Timer's background thread, so the tick work is posted to the
            // main thread, where views may be touched.
            runOnUiThread(new SplashTickOrWallpaperSaveTask(11, StartActivity.this));
        }
    };
    private AlertDialog loadDia;
    private WebView lineWebView;

    public static String[] gameUrls = {
            "https://game-a.example",
            "https://game-b.example"
    };

    /**
     * Line endpoints. urls[0] is requested at start, and only the first two are offered in the
     * line picker, paired by index with titles.
     */
    public static String[] urls = {
            "https://line-a.example",
            "https://line-b.example",
            "QQ10000000",
            "QQ10000000",
            "QQ10000000",
            "QQ10000000"
    };

    /**
     * Display names matched to urls by index.
     */
    private String[] titles = {
            "默认线路",
            "备用线路一",
            "备用线路二",
            "备用线路三",
            "备用线路四",
            "备用线路五"
    };

    private final int MAX_TRIES = 2; // 最大尝试次数
    private int tries = 0; // 尝试次数计数器

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status bar is made transparent so the splash image reaches the top edge; the icon
        // colour is chosen from uiMode below.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.color_background);
        // 33：夜间模式 + 普通界面类型
        immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        AppUtils.setShapedBackground(context, binding.bottomLayout, 0, 0, 30, 30);
        // The first attempt always uses the default line; later attempts go through chooseLine.
        makeHttpRequest(urls[0]);
    }

    /**
     * Shows a non-cancellable picker of the first two lines with initialLine preselected. It is
     * called with the current tries count, so after the first failure (tries = 1) the second line
     * is preselected. Confirming retries with the chosen URL, and cancelling exits.
     */
    private void chooseLine(int initialLine) {
        final int numberOfLinesToShow = 2;
        final String[] linesToShow = new String[numberOfLinesToShow];
        final String[] urlsToShow = new String[numberOfLinesToShow];

        for (int i = 0; i < numberOfLinesToShow; i++) {
            linesToShow[i] = titles[i];
            urlsToShow[i] = urls[i];
        }

        AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context)
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    // The position is -1 when nothing is checked; the dialog then just closes
                    // without starting a new request.
                    int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                    if (checkedItemPosition != -1) {
                        makeHttpRequest(urlsToShow[checkedItemPosition]);
                    }
                })
                .setNegativeButton("取消", (dialogInterface, which) -> {
                    // finishAffinity closes this activity and those below it in the same task,
                    // ending the app flow.
                    finishAffinity();
                })
                .setSingleChoiceItems(linesToShow, initialLine, null)
                .setCancelable(false)
                .create();
        dialog.setTitle("选择通道");
        dialog.show();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen width using integer math: 1080 px gives 1080 / 10 * 9 = 972.
        int screenold = context.getResources().getDisplayMetrics().widthPixels;
        params.width = screenold / 10 * 9;
        android.support.v4.media.ViewHelpers.styleDialogWindow(dialog,params, com.app.htrjk20261998.R.style.MyDialogScale);
    }

    /**
     * Loads the URL twice: once in a fresh WebView and once through an asynchronous HTTP request
     * whose body goes to handleResponse. The previous WebView is destroyed first, so the field
     * keeps only the latest one.
     */
    public void makeHttpRequest(String url) {
        if (lineWebView != null) {
            lineWebView.destroy();
        }
        WebView webView = new WebView(this);
        lineWebView = webView;
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
        http.HttpRequest request = new http.HttpRequest();
        request.url = url;
        // Callbacks may arrive after the user has already picked another line; each one still
        // counts toward the shared tries.
        request.execute().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int responseCode, Object responseBody) {
                // The cast assumes the body arrives as a String. handleResponse does all the
                // parsing and the splash setup.
                handleResponse((String) responseBody);
            }

            @Override
            public void onError(Exception error) {
                error.printStackTrace();
                // tries is shared with the parse-failure path in handleResponse, so one network
                // error plus one parse error together reach MAX_TRIES.
                tries++;
                if (tries >= MAX_TRIES) {
                    // 达到最大尝试次数，显示一个备用线路的公告
                    showBackupLine();
                } else {
                    // 重新选择线路
                    chooseLine(tries);
                }
            }

            // Decrypts the config, fills every static list from it, then sets up the splash views
            // and starts the countdown. Any of the caught exceptions sends it down the retry path
            // instead.
            public void handleResponse(String responseString) {
                try {
                    if (responseString.contains("fullMessage")) {
                        // 包装格式的响应：加密配置位于 data.file.data 中
                        HashMap<String, Object> data3 = new JsonMapper().fromJson(responseString, new DataMapType().getType());
                        // Each nested level is serialized back to JSON and parsed again with its
                        // own type token, which turns a generic nested object into a typed map.
                        HashMap<String, Object> data = new JsonMapper().fromJson(new JsonMapper().toJson(data3.get("data")), new DataMapType().getType());
                        HashMap<String, Object> data2 = new JsonMapper().fromJson(new JsonMapper().toJson(data.get("file")), new FileMapType().getType());
                        config = new JsonMapper().fromJson(CryptoUtils.decrypt(String.valueOf(data2.get("data"))), new FileConfigType().getType());
                    } else {
                        // Unwrapped format: the whole trimmed body is the ciphertext.
                        String test = CryptoUtils.decrypt(responseString.trim());
                        config = new JsonMapper().fromJson(test, new PlainConfigType().getType());
                    }
                    // Each list is replaced wholesale, not appended to, by converting its config
                    // entry to JSON and parsing that into the list's own element type.
                    webList = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("网站分类")), new WebListType().getType());
                    fourItem = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("界面四选项")), new FourItemType().getType());
                    banner = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("首页轮播图")), new BannerType().getType());
                    app_top = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("软件列表置顶")), new AppTopType().getType());
                    lanzou = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("软件分类")), new LanzouType().getType());
                    movies = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("官方影视")), new MoviesType().getType());
                    movies_api = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("影视解析接口")), new MoviesApiType().getType());
                    shortvideo_api = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("短视频解析接口")), new ShortVideoApiType().getType());
                    atlas_api = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("图集解析接口")), new ShortVideoApiType().getType());
                    qq_music_api = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("QQ音乐接口")), new QqMusicApiType().getType());
                    netease_music_api = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("网易云音乐接口")), new NeteaseMusicApiType().getType());
                    random_beauties_api = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("随机美女视频接口")), new RandomBeautiesApiType().getType());
                    qq_query_binding_api = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("Q绑查询接口")), new QqQueryBindingApiType().getType());
                    buyer_weifar_api = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("买家福利秀接口")), new BuyerWeifarApiType().getType());
                    homeTools = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("首页列表")), new HomeToolsType().getType());
                    task = new JsonMapper().fromJson(new JsonMapper().toJson(config.get("任务步骤")), new TaskListToken().getType());
                    // Loads the splash image centre-cropped at top priority, fading in over 300
                    // ms.
                    Glide.get(StartActivity.this).getRequestManagerRetriever()
                            .get(StartActivity.this)
                            .load(String.valueOf(config.get("启动页图片")))
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .transition(FadeTransitionOptions.withFactory(new CrossFadeFactory(300, true)))
                            .into(binding.image);
                    binding.image.setOnClickListener(new com.google.android.material.datepicker.SplashImageClickListener(10, this));
                    binding.name.setText(String.valueOf(config.get("启动页标题")));
                    binding.content.setText(String.valueOf(config.get("启动页副标题")));
                    // A non-numeric value throws NumberFormatException, which is caught below, so
                    // a bad jump time counts as a failed try.
                    duration = Integer.parseInt(String.valueOf(config.get("启动页跳转时间")));
                    binding.skip.setOnClickListener(new com.google.android.material.datepicker.SplashSkipClickListener(13, StartActivity.this));
                    // The animation and the countdown start only after all parsing above has
                    // succeeded.
                    binding.motionLayout.transitionToEnd();
                    // The first tick comes after one second, then one every second. With duration
                    // 3 the button shows 3, 2, 1, and the fourth tick opens MainActivity, about
                    // four seconds in.
                    timer.schedule(timerTask, 1000, 1000);
                } catch (JsonFormatException | NumberFormatException | NullPointerException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                    tries++;
                    if (tries >= MAX_TRIES) {
                        // On a second parse failure the app exits outright, unlike the network
                        // path, which offers backup downloads.
                        finishAffinity();
                    } else {
                        chooseLine(tries);
                    }

                }
            }
        });
    }

    /**
     * Hides the soft keyboard, then shows a non-cancellable loading dialog with a transparent
     * background and keeps it in loadDia.
     */
    private void LoadingDialog(android.content.Context context) {
        // getCurrentFocus can return null; the exception that follows is caught here so the dialog
        // is still shown.
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadDia = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context).create();
        View v = View.inflate(context, R.layout.dialog_loading, null);
        loadDia.setView(v);
        loadDia.setCancelable(false);
        loadDia.show();
        Window window = loadDia.getWindow();
        Objects.requireNonNull(window);
        // A fully transparent window background leaves only the inflated loading layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        WindowManager.LayoutParams params = loadDia.getWindow().getAttributes();
        // Width and height both come from the screen width, so the dialog is a square 60% as wide
        // as the screen: 1080 px gives 1080 / 5 * 3 = 648.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        params.height = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        params.dimAmount = 0.6f;
        loadDia.getWindow().setAttributes(params);
        loadDia.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * Shown after the second network failure and cancelable by default. Each button hands a backup
     * download link to whichever app handles ACTION_VIEW.
     */
    private void showBackupLine() {
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                .setTitle("公告提示")
                .setMessage("如果上面两个线路进不去，请点击下方按钮，下载备用版本！")
                .setPositiveButton("备用版本二", (dialogInterface, which) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://backup-two.example")));
                })
                .setNegativeButton("备用版本一", (dialogInterface, which) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://backup-one.example")));
                })
                .show();
    }

    /** One second of the countdown: at 0 the main screen opens, otherwise the skip button counts down. */
    @SuppressLint("SetTextI18n")
    public static void onTimerTick(StartActivity activity) {
        // Zero is checked before the decrement, so a configured jump time of 0 opens MainActivity
        // on the very first tick.
        if (activity.duration == 0) {
            onSkipClick(activity, activity.binding.skip);
        } else {
            activity.binding.skip.setText("跳过 " + activity.duration);
            activity.duration--;
        }
    }

    public static void onSkipClick(StartActivity activity, View view) {
        // Cancelling first stops later ticks from opening MainActivity again. This activity is not
        // finished here, so it stays in the back stack.
        activity.timer.cancel();
        activity.startActivity(new Intent(activity.context, MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps ticks from touching a destroyed activity's views, and the
        // WebView is destroyed and cleared from the field.
        timer.cancel();
        if (lineWebView != null) {
            lineWebView.destroy();
            lineWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Static helpers with the DialogInterface listener signature, matching the dialog button
     * lambdas: this one exits, and the next two open the backup pages.
     */
    public static void exitApp(StartActivity activity, DialogInterface dialog, int which) {
        activity.finishAffinity();
    }

    /**
     * Opens the same page as the negative button of the backup notice.
     */
    public static void openBackupVersionOne(StartActivity activity, DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://backup-one.example")));
    }

    /**
     * Opens the same page as the positive button of the backup notice.
     */
    public static void openBackupVersionTwo(StartActivity activity, DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://backup-two.example")));
    }
}
