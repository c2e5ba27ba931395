/*
 * Shows a shared folder, taken from the "url" intent extra, as a pull-to-refresh list with an
 * optional description card that opens a bottom sheet where the text can be copied. A refresh
 * clears the rows and GETs the folder page. onRefreshResult reads the page's file() request
 * parameters into fields, adds one row per subfolder to listmap, and posts those parameters to
 * filemoreajax.php on the same host. A load-more raises the stored page number, GETs the page
 * again, and onMoreResult posts the stored parameters with the new page number. Load-more
 * therefore relies on an earlier refresh having filled page and the other parameters.
 */
package com.dradadex.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityLanzouFolderBinding;
import com.dradadex.xk.databinding.DialogTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.download.AppUtils;
import app.download.HeaderTask;

import http.HttpPostRequest;
import http.HttpRequest;

import refresh.PageCallback;

/**
 * binding and context are inherited, not declared here, and every method below uses them.
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {

    // 数据存储变量
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The rows the list shows, subfolders first: a refresh empties it and folder parsing appends
     * to it, while a load-more leaves it untouched.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Emptied on every refresh; otherwise reached only through setList and getList.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Subfolder rows of the current refresh, copied into listmap with one addAll once parsing has
     * finished.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    /**
     * detailMap and detailList are reached only through the static accessors below.
     */
    private HashMap<String, Object> detailMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> detailList = new ArrayList<>();
    /**
     * type through upFlag hold the lx, fid, uid, rep, t, k and up values that onRefreshResult
     * reads; both post requests send them as they stand.
     */
    private String type;
    private String fileId;
    private String userId;
    /**
     * The pg value kept as text; loadMoreData parses it and adds one, so it must hold a decimal
     * integer.
     */
    private String page;
    private String repeat;
    private String timestamp;
    private String key;
    private String upFlag;
    private String str;
    private String vip;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 状态栏初始化
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.blue);
        immersionBar.navigationBarColor(R.color.color_background);
        immersionBar.statusBarDarkFont(false);
        // isDarkMode is true only when the whole uiMode equals 33, so any other value selects dark
        // navigation icons.
        boolean isDarkMode = (getResources().getConfiguration().uiMode == 33);
        immersionBar.navigationBarDarkIcon(!isDarkMode);
        immersionBar.init();

        // 返回按钮点击事件
        binding.back.setOnClickListener(v -> onBackPressed());

        // 圆角卡片1
        AppUtils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);

        // 圆角卡片2
        AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);

        // Runs after the cards are styled; the autoRefresh inside it starts the first load.
        initData();

        // 点击内容卡片弹出底部弹窗
        binding.contentCard.setOnClickListener(v -> showShareDialog(v));

    }

    private void initData() {
        // 下拉刷新
        binding.srl.setOnRefreshListener(refreshLayout -> onRefresh(this, refreshLayout));

        //加载更多
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));

        // The listeners are registered above before this call, so the first load runs through
        // onRefresh like a manual pull.
        binding.srl.autoRefresh();//第一次进入触发自动刷新

    }

    private void loadMoreData(com.scwang.smart.refresh.layout.api.RefreshLayout pageCallback) {
        // A refresh must have set page first: while page is still null, parseInt also throws
        // NumberFormatException and the load-more fails the same way.
        try {
            // The page number advances before the request; a non-numeric page throws here, is
            // caught below, nothing is requested, and the load-more ends as failed.
            page = String.valueOf((Integer.parseInt(page) + 1));
            // The folder page is fetched again by GET with the default WebView user agent, and the
            // task receives this activity.
            HttpRequest request = new HttpRequest();
            String intentUrl = getIntent().getStringExtra("url");
            request.url = intentUrl;
            String userAgent = WebSettings.getDefaultUserAgent(context);
            request.setHeader("User-Agent", userAgent);
            request.getTask().enqueue(new LanzouFolderMoreTask(this));
        } catch (NumberFormatException e) {
            // Reports a failed load-more to the refresh layout; no request has been enqueued at
            // this point.
            pageCallback.finishLoadMore(false);
            e.printStackTrace();
        }
    }

    private void showShareDialog(View view) {
        DialogTextBinding dialogTextBinding = DialogTextBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);

        dialog.setContentView(dialogTextBinding.getRoot());
        // Registered before show() so that it also applies to the first showing.
        dialog.setOnShowListener(dialogInterface -> setupSheet(dialog, dialogTextBinding, dialogInterface));
        dialog.show();

        // 设置动画并设置圆角
        dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation); // 设置自定义动画
        AppUtils.setCardCorners(context, dialogTextBinding.getRoot(), 24, 24, 0, 0);

        // The subtitle copies the card's text as it is when the sheet opens.
        dialogTextBinding.subTitle.setText(String.valueOf(binding.content.getText()));

        // 设置按钮点击事件
        dialogTextBinding.button1.setOnClickListener(view12 -> dialog.dismiss());
        // Copying dismisses the sheet first and then writes to the clipboard.
        dialogTextBinding.button2.setOnClickListener(view1 -> copyContent(dialog, view1));

    }

    private void setupSheet(BottomSheetDialog dialog, DialogTextBinding dialogTextBinding, DialogInterface dialogInterface) {
        FrameLayout layout = dialog.findViewById(R.id.design_bottom_sheet);
        // requireNonNull makes a missing design_bottom_sheet view fail here with a
        // NullPointerException instead of passing null on to from().
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) Objects.requireNonNull(layout));
        // The sheet opens fully expanded rather than at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new LineCallback(dialogTextBinding));
    }

    private void copyContent(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The card's text, not the sheet's subtitle, is what reaches the clipboard.
        ClipData clip = ClipData.newPlainText("clipboard", String.valueOf(binding.content.getText()));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /** The folder page of a refresh: its file() parameters, description and subfolders, then the first file page. */
    void onRefreshResult(LanzouFolderRefreshTask task, int statusCode, Object result) {
                // The cast sits before the try, so the result must be the page body as a String.
                String resultStr = (String) result;
                try {
                    Context viewContext = LanzouFolderActivity.this.context;
                    // Every parameter is read from the text between "function file(){" and "隐藏";
                    // direct ones such as lx are the text after the key up to the next comma.
                    String between = AppUtils.substringBetween(resultStr, "function file(){", "隐藏");
                    String sign1 = AppUtils.substringBetween(between, "'lx':", ",");
                    type = sign1;

                    Context viewContext2 = LanzouFolderActivity.this.context;
                    String sign2 = AppUtils.substringBetween(between, "'fid':", ",");
                    fileId = sign2;

                    Context viewContext3 = LanzouFolderActivity.this.context;
                    String sign3 = AppUtils.substringBetween(between, "'uid':'", "',");
                    userId = sign3;

                    Context viewContext4 = LanzouFolderActivity.this.context;
                    Context viewContext5 = LanzouFolderActivity.this.context;
                    // pg is indirect: the block names a variable, and its value is the text after
                    // that name plus " =" up to ";". With 'pg':v, page becomes whatever follows "v
                    // =".
                    String pageKey = AppUtils.substringBetween(between, "'pg':", ",");
                    String pageValue = AppUtils.substringBetween(resultStr, pageKey + " =", ";");
                    page = pageValue;

                    Context viewContext6 = LanzouFolderActivity.this.context;
                    String sign4 = AppUtils.substringBetween(between, "'rep':'", "',");
                    repeat = sign4;

                    Context viewContext7 = LanzouFolderActivity.this.context;
                    Context viewContext8 = LanzouFolderActivity.this.context;
                    // t and k below are indirect in the same way, but their values are quoted, so
                    // the text between "name = '" and the next quote is taken.
                    String timeKey = AppUtils.substringBetween(between, "'t':", ",");
                    String timeValue = AppUtils.substringBetween(resultStr, timeKey + " = '", "'");
                    timestamp = timeValue;

                    Context viewContext9 = LanzouFolderActivity.this.context;
                    Context viewContext10 = LanzouFolderActivity.this.context;
                    String keyKey = AppUtils.substringBetween(between, "'k':", ",");
                    String keyValue = AppUtils.substringBetween(resultStr, keyKey + " = '", "'");
                    key = keyValue;

                    Context viewContext11 = LanzouFolderActivity.this.context;
                    String upValue = AppUtils.substringBetween(between, "'up':", ",");
                    upFlag = upValue;


                    // 页面含有 user-radio 内容时显示内容卡片
                    if (resultStr.contains("<div class=\"user-radio\"><div class=\"user-radio-0\"></div>")) {
                        // Animates the card's visibility change over 400 ms.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                        binding.contentCard.setVisibility(View.VISIBLE);
                        Context viewContext12 = LanzouFolderActivity.this.context;
                        String contentText = AppUtils.substringBetween(resultStr, "<div class=\"user-radio\"><div class=\"user-radio-0\"></div>", "</div>");
                        binding.content.setText(contentText);
                    } else {
                        binding.contentCard.setVisibility(View.GONE);
                    }

                    // A failure while parsing folders is caught here, so the file post below still
                    // goes out.
                    try {
                        if (resultStr.contains("<div class=\"mbx mbxfolder\">")) {
                            Context viewContext12 = LanzouFolderActivity.this.context;
                            String contentBlock = AppUtils.substringBetween(resultStr, "<div class=\"mbx mbxfolder\">", "");
                            String[] segments = contentBlock.split("<div class=\"mbx mbxfolder\">");
                            if (segments.length != 0) {
                                // Each segment becomes one row: its background image URL as ico,
                                // its filename div text as name_all and its first href as id.
                                for (String part : segments) {
                                    HashMap<String, Object> itemMap = new HashMap<>();
                                    Context viewContext13 = LanzouFolderActivity.this.context;
                                    String icoUrl = AppUtils.substringBetween(part, "background:url(", ")");
                                    itemMap.put("ico", icoUrl);

                                    Context viewContext14 = LanzouFolderActivity.this.context;
                                    String fileName = AppUtils.substringBetween(part, "<div class=\"filename\">", "<div");
                                    itemMap.put("name_all", fileName);

                                    Context viewContext15 = LanzouFolderActivity.this.context;
                                    String linkUrl = AppUtils.substringBetween(part, "<a href=\"", "\"");
                                    itemMap.put("id", linkUrl);
                                    // Folders have no date, so the time column shows a fixed
                                    // prompt to open the folder.
                                    itemMap.put("time", "点击查看文件夹详情");
                                    folder.add(itemMap);
                                }
                                // Runs only after the loop, so an exception part way through keeps
                                // every folder row out of listmap even though some are already in
                                // folder.
                                listmap.addAll(folder);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    HttpPostRequest postRequest = new HttpPostRequest();

                    Context viewContext12 = LanzouFolderActivity.this.context;
                    String postUrl = getIntent().getStringExtra("url");
                    // With no url extra this throws, the outer catch logs it, and no post is made.
                    Objects.requireNonNull(postUrl);

                    String protocol = "http" + AppUtils.substringBetween(postUrl, "http", ".com/");
                    String suffix = ".com/filemoreajax.php";
                    postRequest.url = protocol + suffix;

                    String dummy = WebSettings.getDefaultUserAgent(LanzouFolderActivity.this.context);
                    postRequest.setHeader("User-Agent", dummy);
                    // The eight fields set above are sent under the same keys the page's file()
                    // block uses.
                    postRequest.addParam("lx", type);
                    postRequest.addParam("fid", fileId);
                    postRequest.addParam("uid", userId);
                    postRequest.addParam("pg", page);
                    postRequest.addParam("rep", repeat);
                    postRequest.addParam("t", timestamp);
                    postRequest.addParam("k", key);
                    postRequest.addParam("up", upFlag);

                    // The callback receives the refresh task that delivered this page.
                    postRequest.execute().enqueue(new LanzouFolderCallback(task));

                } catch (Exception e) {
                    e.printStackTrace();
                }
    }

    /** The folder page of a load-more: the next file page is posted with the parameters of the last refresh. */
    void onMoreResult(LanzouFolderMoreTask task, int statusCode, Object result) {
                String resultStr = (String) result;
                try {
                    Context viewContext = LanzouFolderActivity.this.context;
                    String between = AppUtils.substringBetween(resultStr, "function file(){", "隐藏");

                    // No field is updated from this page; the post reuses the last refresh's
                    // parameters, and only page has changed.
                    HttpPostRequest postRequest = new HttpPostRequest();

                    Context viewContext12 = LanzouFolderActivity.this.context;
                    String postUrl = getIntent().getStringExtra("url");
                    Objects.requireNonNull(postUrl);

                    String protocol = "http" + AppUtils.substringBetween(postUrl, "http", ".com/");
                    String suffix = ".com/filemoreajax.php";
                    postRequest.url = protocol + suffix;

                    String dummy = WebSettings.getDefaultUserAgent(LanzouFolderActivity.this.context);
                    postRequest.setHeader("User-Agent", dummy);
                    postRequest.addParam("lx", type);
                    postRequest.addParam("fid", fileId);
                    postRequest.addParam("uid", userId);
                    // page already holds the value that loadMoreData incremented.
                    postRequest.addParam("pg", page);
                    postRequest.addParam("rep", repeat);
                    postRequest.addParam("t", timestamp);
                    postRequest.addParam("k", key);
                    postRequest.addParam("up", upFlag);

                    // task is the page request here as well.
                    postRequest.execute().enqueue(new FolderLoadCallback(task));

                } catch (Exception e) {
                    e.printStackTrace();
                }
    }

    /** Resizes the sheet's drag bar as it slides. */
    private final class LineCallback extends BottomSheetBehavior.BottomSheetCallback {
        private final DialogTextBinding dialogTextBinding;

        LineCallback(DialogTextBinding dialogTextBinding) {
            this.dialogTextBinding = dialogTextBinding;
        }

        /**
         * State changes need no handling; only sliding resizes the bar.
         */
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }

        // 拖动时按偏移量调整顶部横条宽度
        @Override
        public void onSlide(@NonNull View drawerView, float slideOffset) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogTextBinding.line.getLayoutParams();
            // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the bar
            // spans 0 to 80 dp; at 0.5 it is (0.5 + 1) × 40 = 60 dp.
            int sc = AppUtils.dpToPx(context, (slideOffset + 1) * 40);
            layoutParams.width = sc;
            dialogTextBinding.line.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces the map reference rather than copying its entries.
     */
    public static void setMap(LanzouFolderActivity activity, HashMap<String, Object> map) {
        activity.map = map;
    }

    public static HashMap<String, Object> getMap(LanzouFolderActivity activity) {
        return activity.map;
    }

    /**
     * Replaces the list reference; later refreshes clear whichever list is set here.
     */
    public static void setList(LanzouFolderActivity activity, ArrayList<HashMap<String, Object>> list) {
        activity.list = list;
    }

    public static ArrayList<HashMap<String, Object>> getList(LanzouFolderActivity activity) {
        return activity.list;
    }

    /**
     * Returns the same listmap object as getFolderItems and getFileList, so a change made through
     * one is seen through all three.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(LanzouFolderActivity activity) {
        return activity.listmap;
    }

    public static void setDetailMap(LanzouFolderActivity activity, HashMap<String, Object> detailMap) {
        activity.detailMap = detailMap;
    }

    public static HashMap<String, Object> getDetailMap(LanzouFolderActivity activity) {
        return activity.detailMap;
    }

    public static void setDetailList(LanzouFolderActivity activity, ArrayList<HashMap<String, Object>> detailList) {
        activity.detailList = detailList;
    }

    public static ArrayList<HashMap<String, Object>> getDetailList(LanzouFolderActivity activity) {
        return activity.detailList;
    }

    /** The rows shown, folders first: adapter positions index into it. */
    public static ArrayList<HashMap<String, Object>> getFolderItems(LanzouFolderActivity activity) {
        return activity.listmap;
    }

    public static ArrayList<HashMap<String, Object>> getFileList(LanzouFolderActivity activity) {
        return activity.listmap;
    }

    /**
     * Forwards to setupSheet, which expands the sheet and attaches the drag-bar callback.
     */
    public static void onTextDialogShow(LanzouFolderActivity activity, BottomSheetDialog dialog, DialogTextBinding dialogTextBinding, DialogInterface dialogInterface) {
        activity.setupSheet(dialog, dialogTextBinding, dialogInterface);
    }

    /**
     * The view argument is not used; the call only dismisses the dialog.
     */
    public static void onDismissClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onRefresh(LanzouFolderActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // All three lists are emptied before the request, so old rows disappear at once, and
        // clearing folder stops the next addAll from adding earlier subfolders again.
        activity.listmap.clear();
        activity.list.clear();
        activity.folder.clear();
        try {
            HttpRequest request = new HttpRequest();
            String intentUrl = activity.getIntent().getStringExtra("url");
            request.url = intentUrl;
            String userAgent = WebSettings.getDefaultUserAgent(activity.context);
            request.setHeader("User-Agent", userAgent);
            // The page is fetched with the default WebView user agent, and the task receives the
            // activity; any exception while building the request is only logged.
            request.getTask().enqueue(new LanzouFolderRefreshTask(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to loadMoreData, which increments the page number and fetches again.
     */
    public static void onLoadMore(LanzouFolderActivity activity, PageCallback pageCallback) {
        activity.loadMoreData(pageCallback);
    }
}
