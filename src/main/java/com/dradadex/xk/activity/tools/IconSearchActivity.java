package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.caverock.androidsvg.SVG;
import com.dradadex.app.MultiClickListener;
import com.dradadex.xk.adapter.IconSearchAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityIconSearchBinding;
import com.dradadex.xk.databinding.DialogIconSearchBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ActionDispatcher;
import app.download.AppUtils;
import app.download.HeaderTask;
import app.ui.stream.DispatchRunnable;
import http.HttpPostRequest;
import toast.ToastUtils;

/**
 * Searches the iconfont icon library; a tap shows the icon in a dialog from which it can be saved
 * as a PNG or its SVG code copied. Pull down reloads, pull up loads the next page.
 */
public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {
    static final String API = "https://www.iconfont.cn/api/icon/search.json";
    private final ArrayList<HashMap<String, Object>> icons = new ArrayList<>();
    private IconSearchAdapter adapter;
    private String keyword = "";
    private int page = 1;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "图标库搜索", "搜索并保存矢量图标");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.textInputLayout.setHint("输入图标关键词");
        binding.textInputLayout.setEndIconOnClickListener(view -> {
            keyword = String.valueOf(binding.textInputEditText.getText()).trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showWarning(context, "请输入内容").show();
                return;
            }
            androidx.activity.result.UiHelpers.animateChanges(binding.getRoot());
            AppUtils.showLoadingDialog(context);
            refresh(this, binding.srl);
        });
        adapter = new IconSearchAdapter(icons);
        adapter.setOnItemClickListener(new ActionDispatcher(13, new ResultHandler(this)));
        binding.rv.setAdapter(adapter);
        binding.srl.setOnRefreshListener(layout -> refresh(this, binding.srl));
        binding.srl.setOnLoadMoreListener(layout -> load(page + 1));
    }

    public static void refresh(IconSearchActivity activity, SmartRefreshLayout layout) {
        activity.load(1);
    }

    public static void onPageLoaded(IconSearchActivity activity, refresh.PageCallback callback) {
        activity.load(activity.page + 1);
    }

    private void load(int next) {
        if (TextUtils.isEmpty(keyword)) {
            binding.srl.finishRefresh();
            binding.srl.finishLoadMore();
            return;
        }
        HttpPostRequest request = new HttpPostRequest();
        request.url = API;
        request.addParam("q", keyword);
        request.addParam("page", String.valueOf(next));
        request.addParam("pageSize", "54");
        request.addParam("sortType", "updated_at");
        request.post().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int code, Object body) {
                dismissLoading();
                try {
                    HashMap<String, Object> map = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {}.getType());
                    HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(map.get("data")), new TypeToken<HashMap<String, Object>>() {}.getType());
                    ArrayList<HashMap<String, Object>> found = new Gson().fromJson(new Gson().toJson(data.get("icons")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    if (next == 1) icons.clear();
                    if (found != null) icons.addAll(found);
                    page = next;
                    adapter.notifyDataSetChanged();
                    binding.srl.finishLoadMore(true);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                    binding.srl.finishLoadMore(false);
                }
                binding.srl.finishRefresh();
            }

            @Override
            public void onError(Exception e) {
                dismissLoading();
                binding.srl.finishRefresh(false);
                binding.srl.finishLoadMore(false);
            }
        });
    }

    private static void dismissLoading() {
        if (AppUtils.loadingDialog != null) AppUtils.loadingDialog.dismiss();
    }

    /** Opens the icon dialog; the SVG is drawn off the main thread and shown by showIcon. */
    public static void onIconClick(IconSearchActivity activity, HashMap item) {
        DialogIconSearchBinding dialogBinding = DialogIconSearchBinding.inflate(LayoutInflater.from(activity));
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setView(dialogBinding.getRoot()).create();
        dialogBinding.title.setText(String.valueOf(item.get("name")));
        dialogBinding.button1.setOnClickListener(new MultiClickListener(activity, dialogBinding, item, 1));
        dialogBinding.button2.setOnClickListener(new MultiClickListener(activity, dialogBinding, item, 1));
        dialogBinding.button3.setOnClickListener(new DialogClickListener(dialog, 0));
        dialog.show();
        new Thread(() -> {
            try {
                PictureDrawable drawable = new PictureDrawable(SVG.getFromString(String.valueOf(item.get("show_svg"))).renderToPicture(512, 512));
                activity.runOnUiThread(new DispatchRunnable(activity, drawable, dialogBinding, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public static void showIcon(IconSearchActivity activity, PictureDrawable drawable, DialogIconSearchBinding dialogBinding) {
        dialogBinding.image.setImageDrawable(drawable);
        dialogBinding.image.setTag(drawable);
    }

    /** 保存PNG renders the shown icon to a bitmap and saves it; 复制SVG代码 copies the SVG. */
    public static void onItemClick(IconSearchActivity activity, DialogIconSearchBinding dialogBinding, HashMap item, View view) {
        if (view == dialogBinding.button2) {
            ToolScreens.copy(activity, String.valueOf(item.get("show_svg")));
            return;
        }
        if (!(dialogBinding.image.getTag() instanceof PictureDrawable)) {
            ToastUtils.showWarning(activity, "图标加载中").show();
            return;
        }
        PictureDrawable drawable = (PictureDrawable) dialogBinding.image.getTag();
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawPicture(drawable.getPicture());
        String path = ToolScreens.save(activity, bitmap, "Icon");
        if (path == null) {
            ToastUtils.showWarning(activity, "保存失败").show();
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener2(activity, path, 0));
    }

    public static void handleScanCompleted(IconSearchActivity activity, String path, String scannedPath, Uri uri) {
        activity.runOnUiThread(() -> ToastUtils.showSuccess(activity, "已保存到" + path).show());
    }

    public static void onDialogActionClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** The item-click target handed to ActionDispatcher kind 13. */
    public static class ResultHandler {
        public final IconSearchActivity outer;

        ResultHandler(IconSearchActivity outer) {
            this.outer = outer;
        }
    }
}
