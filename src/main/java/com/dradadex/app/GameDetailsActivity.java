/*
 * Shows one app's detail screen from values passed in the launching Intent, and offers
 * favouriting, sharing and several ways to download the app. initActivity styles the system bars,
 * builds the favourite map, fills the views from the extras, parses an optional JSON list of
 * download lines and wires every click handler. A download tap has two paths. With download lines,
 * the user picks one, tracked in currentDownloadLinksId, and it is handed to AppUtils' choice
 * dialog. Without them, the url extra is loaded in the WebView, whose download events open this
 * class's own three-button dialog. Both paths can queue an Aria task that saves the file under the
 * app's /软件/ folder and then open DownActivity.
 */
package com.dradadex.app;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityAppDetailsBinding;

import permission.PermissionCompat;
import app.download.AppUtils;
import utils.FavoriteManager;
import app.download.FileUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class GameDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    /**
     * Last URL handed to showDownloadDialog by the WebView; the dialog buttons themselves use the
     * method parameter.
     */
    private String url;

    /**
     * Download lines parsed from the download_links_json extra, each map read for "name" and
     * "url"; initData replaces this list, and onDownloadClick handles a null result from Gson.
     */
    ArrayList<HashMap<String, Object>> downloadLinks = new ArrayList<>();
    /**
     * Snapshot of the intent extras built by initCurrentAppData; toggleFavorite stores this whole
     * map and removes entries by its "url" value.
     */
    private HashMap<String, Object> currentAppInfo;
    /**
     * Whether the url extra is stored in FavoriteManager; toggleFavorite flips it only after the
     * store call returns.
     */
    private boolean isFav = false;
    /**
     * Index of the chosen line; it survives between dialog openings so the list preselects the
     * last choice, and stays 0 when the user confirms without tapping.
     */
    private int currentDownloadLinksId = 0;

    private final ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Binds the views straight from the extras and parses the download lines, which
     * onDownloadClick later reads.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        binding.name.setText(getIntent().getStringExtra("title"));
        binding.content.setText(getIntent().getStringExtra("size"));
        binding.size.setText(getIntent().getStringExtra("time"));
        binding.info.setText(getIntent().getStringExtra("desc"));
        // Example: a size extra of 25MB puts 25MB inside the parentheses of the button label.
        binding.download.setText("下载(" + getIntent().getStringExtra("size") + ")");
        binding.hot.setVisibility(View.GONE);
        
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the icon is decoded at source size before
        // centre-cropping; IMMEDIATE raises its load priority.
        android.support.v4.media.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(getIntent().getStringExtra("image")).centerCrop())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                .into(binding.image);
        // The banner goes through the request manager fetched for this activity, with the same
        // crop and priority but no size override.
        android.support.v4.media.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) Glide.get(this).getRequestManagerRetriever().get(this)
                        .load(getIntent().getStringExtra("info_image")).centerCrop()).priority(Priority.IMMEDIATE))
                .into(binding.infoImage);
        
        // A parse failure is only logged and leaves the empty list from the field initializer; a
        // missing extra makes Gson return null instead, which the null check in onDownloadClick
        // covers.
        try {
            String downloadLinksJson = getIntent().getStringExtra("download_links_json");
            // The anonymous subclass keeps the full generic type at runtime, so Gson is given the
            // list-of-maps target type.
            Type type = new reflect.TypeArgumentCapture<ArrayList<HashMap<String, Object>>>() {}.typeArgument;
            downloadLinks = (ArrayList) new Gson().fromJson(downloadLinksJson, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the url extra directly rather than currentAppInfo, then syncs the heart icon with the
     * stored state.
     */
    private void checkFavoriteStatus() {
        final String final_url = getIntent().getStringExtra("url");
        isFav = FavoriteManager.isFavorite(final_url);
        updateLoveIcon(isFav);
    }

    /**
     * These keys are what FavoriteManager.add receives, so renaming one changes what a saved
     * favourite contains.
     */
    private void initCurrentAppData() {
        currentAppInfo = new HashMap<>();
        currentAppInfo.put("name_all", getIntent().getStringExtra("title"));
        currentAppInfo.put("desc", getIntent().getStringExtra("desc"));
        currentAppInfo.put("size", getIntent().getStringExtra("size"));
        currentAppInfo.put("time", getIntent().getStringExtra("time"));
        currentAppInfo.put("ico", getIntent().getStringExtra("image"));
        currentAppInfo.put("info_image", getIntent().getStringExtra("info_image"));
        currentAppInfo.put("download_links_json", getIntent().getStringExtra("download_links_json"));
        currentAppInfo.put("url", getIntent().getStringExtra("url"));
    }

    /**
     * Handles WebView downloads: closes AppUtils' loading dialog, then shows a three-choice dialog
     * whose buttons get null listeners here and real ones in onShow.
     */
    private void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.url = url;
        // A failure to dismiss is logged and the download dialog is still shown.
        try {
            AppUtils.loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setPositiveButton("本地下载", null)
                .setNegativeButton("浏览器下载", null)
                .setNeutralButton("复制链接", null)
                .create();
        dialog.setTitle("下载方式");
        dialog.setMessage("如果本地无法下载，请使用浏览器外部下载");
        // getButton returns the buttons only once the dialog is shown, so the listeners are
        // attached here; these listeners replace the default auto-dismiss, so each one calls
        // dismiss itself.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                setupDialogButtons(dialog, url, dialogInterface);
            }
        });

        dialog.show();
        // The width is set after show so it applies to the live window; the division runs first,
        // so 1080 px gives 108 * 9 = 972 and 1085 px also gives 972.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Compares the whole uiMode value against one constant; the result only decides whether
        // the navigation bar icons are dark.
        final boolean isDarkMode = getResources().getConfiguration().uiMode == 33;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarColor(R.color.blue);
        immersionBar.navigationBarColor(R.color.color_background);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarDarkIcon(!isDarkMode);
        immersionBar.init();
        // Because fitsSystemWindows is off, ImmersionBar adjusts the app bar for the status bar
        // instead.
        ImmersionBar.setTitleBar(this, binding.appBarLayout);
        
        binding.back.setOnClickListener(this::goBack);

        AppUtils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        AppUtils.setCardCorners(context, binding.bottom, 24, 24, 0, 0);

        // The favourite map and icon state come first, then initData binds the views and parses
        // the lines that the download button reads.
        initCurrentAppData();
        checkFavoriteStatus();
        initData();

        // Fires when the WebView, loaded by onDownloadClick's fallback path, reaches a download
        // response; the header values are passed through unchanged.
        binding.webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                showDownloadDialog(s, s1, s2, s3, l);
            }
        });

        binding.loveCard.setOnClickListener(this::toggleFavorite);
        binding.shareCard.setOnClickListener(this::shareApp);
        // Keeps every navigated link inside this WebView by loading it here and returning true, so
        // later downloads still reach the listener above.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });

        binding.download.setOnClickListener(this::onDownloadClick);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Requires all-files access first; without it only the permission dialog appears and nothing
     * else happens.
     */
    private void onDownloadClick(View view) {
        if (!PermissionCompat.hasPermission(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            AppUtils.showPermissionDialog(context);
            return;
        }
        // Creates four media folders under a folder named after the app; the downloads in this
        // class write only into the first one.
        FileUtils.createDirectory(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/软件/");
        FileUtils.createDirectory(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/图片/");
        FileUtils.createDirectory(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/音乐/");
        FileUtils.createDirectory(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/视频/");
        // With lines present a chooser is shown; otherwise the url extra is loaded in the WebView
        // so that its download event reaches showDownloadDialog.
        if (downloadLinks != null && !downloadLinks.isEmpty()) {
            String[] lineNames = new String[downloadLinks.size()];
            for (int i = 0; i < downloadLinks.size(); i++) {
                Object nameObj = downloadLinks.get(i).get("name");
                // A line without a name gets a 1-based label, e.g. index 2 gives 下载线路 3.
                lineNames[i] = (nameObj != null) ? String.valueOf(nameObj) : "下载线路 " + (i + 1);
            }

            // Tapping an item only records its index; the negative button, labelled as confirm,
            // starts the chosen line.
            new MaterialAlertDialogBuilder(context)
                    .setTitle("选择下载线路")
                    .setSingleChoiceItems(lineNames, currentDownloadLinksId, this::setDownloadLinkIndex)
                    .setNegativeButton("确定", this::startDownloadLink)
                    .show();
        } else {
            String downloadUrl = getIntent().getStringExtra("url");
            if (downloadUrl != null && !downloadUrl.isEmpty()) {
                binding.webview.loadUrl(downloadUrl);
            } else {
                // Reached when there are no lines and the url extra is empty or missing.
                Toast.makeText(context, "暂无下载地址", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The positive button queues an Aria download named by apkFileName and opens DownActivity, the
     * negative one opens the URL in an outside app through ACTION_VIEW, and the neutral one copies
     * the URL.
     */
    private void setupDialogButtons(AlertDialog dialog, String url, DialogInterface dialogInterface) {//设置对话框按钮
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button button1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button button2 = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The image extra travels in the task's extend field, and ignoreFilePathOccupy
                // skips Aria's check for a target path already in use.
                Aria.download(context)
                        .load(url)
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(getIntent().getStringExtra("image"))
                        .setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/软件/"+ apkFileName())
                        .create();
                startActivity(new Intent(context, DownActivity.class));
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Uri u = Uri.parse(url);
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(u);
                startActivity(i);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("clipboard", url);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The store call runs before isFav flips, so an exception from FavoriteManager leaves the flag
     * and the icon unchanged.
     */
    private void toggleFavorite(View v) {
        if (isFav) {
            // String.valueOf turns a null url entry into the text null, which then becomes the key
            // removed.
            FavoriteManager.remove(String.valueOf(currentAppInfo.get("url")));
            Toast.makeText(context, "已取消收藏", Toast.LENGTH_SHORT).show();
        } else {
            FavoriteManager.add(currentAppInfo);
            Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
        }
        isFav = !isFav;
        updateLoveIcon(isFav);
    }

    private void shareApp(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // String.valueOf yields the text null when the lookup returns null.
        String shareText = String.valueOf(StartActivity.config.get("分享内容"));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * Only records the tap; the dialog stays open until the confirm button is pressed.
     */
    private void setDownloadLinkIndex(DialogInterface dialog, int index) {
        currentDownloadLinksId = index;
    }

    private void startDownloadLink(DialogInterface dialog, int which) {
        // A map without url yields null, which String.valueOf turns into the text null; that case
        // and an empty string both stop here, so {name=A} shows the invalid-line toast.
        String linkUrl = String.valueOf(downloadLinks.get(currentDownloadLinksId).get("url"));
        if (linkUrl.isEmpty() || linkUrl.equals("null")) {
            Toast.makeText(context, "该线路链接无效", Toast.LENGTH_SHORT).show();
            return;
        }

        AppUtils.DownloadOptions options = new AppUtils.DownloadOptions(true);

        // linkUrl is never reassigned, so every callback uses the line chosen at confirm time even
        // if the index changes later.
        AppUtils.showDownloadDialog(context, options, new AppUtils.DownloadChoiceListener() {
            @Override
            public void onBrowserDownload() {
                try {
                    Uri u = Uri.parse(linkUrl);
                    startActivity(new Intent(Intent.ACTION_VIEW, u));
                } catch (Exception e) {
                    // Covers, for example, no app handling the URL, where startActivity throws
                    // ActivityNotFoundException.
                    Toast.makeText(context, "打开浏览器失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCopyLink() {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("download_url", linkUrl);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInnerDownload() {
                // Queues the same task as the WebView dialog's positive button, with no dialog of
                // its own to dismiss first.
                Aria.download(context).load(linkUrl).ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(getIntent().getStringExtra("image"))
                        .setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/软件/"+ apkFileName())
                        .create();
                startActivity(new Intent(context, DownActivity.class));
            }
        });
    }

    /**
     * Builds the saved file name from the shown title and replaces path separators so the name
     * cannot create subfolders: a/b\c becomes a_b_c.apk.
     */
    private String apkFileName() {
        String name = String.valueOf(binding.name.getText());
        return name.replace('/', '_').replace('\\', '_') + ".apk";
    }

    private void updateLoveIcon(boolean isFavorite) {
        // Skips the update when the binding holds no love icon view.
        if (binding.loveIcon != null) {
            binding.loveIcon.setImageResource(isFavorite ? R.drawable.icon_love2 : R.drawable.icon_love1);
        }
    }

    /**
     * Each static helper below forwards to the matching private instance method, so code holding
     * the activity can reach it.
     */
    public static void toggleFavorite(GameDetailsActivity activity, View v) {
        activity.toggleFavorite(v);
    }

    public static void setDownloadLinkIndex(GameDetailsActivity activity, DialogInterface dialog, int index) {
        activity.setDownloadLinkIndex(dialog, index);
    }

    public static void startDownloadLink(GameDetailsActivity activity, DialogInterface dialog, int which) {
        activity.startDownloadLink(dialog, which);
    }

    public static void showDownloadDialog(GameDetailsActivity activity, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        activity.showDownloadDialog(url, userAgent, contentDisposition, mimeType, contentLength);
    }

    public static void setupDialogButtons(GameDetailsActivity activity, AlertDialog dialog, String url, DialogInterface dialogInterface) {
        activity.setupDialogButtons(dialog, url, dialogInterface);
    }

    /** 浏览器下载 of the download dialog: the link opens outside. */
    public static void openInBrowser(GameDetailsActivity activity, AlertDialog dialog, String url, View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
