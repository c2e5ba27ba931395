package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityTranslationBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;
import toast.ToastUtils;
import util.UrlEncoder;

/** Translates the input with Google Translate between the two chosen languages. */
public class TranslationActivity extends BaseActivity<ActivityTranslationBinding> {
    static final String API = "https://translate.googleapis.com/translate_a/single?client=gtx&dt=t";
    static final String[] NAMES = {"自动检测", "中文", "英语", "日语", "韩语", "法语", "德语", "俄语", "西班牙语"};
    static final String[] CODES = {"auto", "zh-CN", "en", "ja", "ko", "fr", "de", "ru", "es"};
    private int from = 0;
    private int to = 2;
    /** Which button the open language list is for: true for the source language. */
    private boolean choosingFrom;
    private AlertDialog languageDialog;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "Google翻译", "多语言互译");
        binding.toolbar.setNavigationOnClickListener(new TranslationToolbarClickListener(this, 0));
        binding.from.setOnClickListener(new TranslationClickListener(this, 0));
        binding.to.setOnClickListener(new TranslationClickListener(this, 1));
        binding.button.setOnClickListener(new TranslationClickListener2(this, 0));
        binding.swap.setOnClickListener(new TranslationClickListener2(this, 1));
        binding.copy.setOnClickListener(new TranslationToolbarClickListener(this, 1));
        binding.textInputLayout.setHint("输入要翻译的内容");
        showLanguages();
    }

    private void showLanguages() {
        binding.from.setText(NAMES[from]);
        binding.to.setText(NAMES[to]);
    }

    private void chooseLanguage(boolean source) {
        choosingFrom = source;
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        list.setOnItemClickListener(new ItemClickListener(this, 1));
        languageDialog = new MaterialAlertDialogBuilder(this).setTitle(source ? "源语言" : "目标语言").setView(list).show();
    }

    public static void onActionClick(TranslationActivity activity, View view) {
        activity.chooseLanguage(true);
    }

    public static void onSecondaryActionClick(TranslationActivity activity, View view) {
        activity.chooseLanguage(false);
    }

    /** Picks a language; the target cannot be 自动检测. */
    public static void onListItemClick(TranslationActivity activity, AdapterView parent, View view, int position, long id) {
        if (activity.choosingFrom) {
            activity.from = position;
        } else if (position > 0) {
            activity.to = position;
        } else {
            ToastUtils.showWarning(activity, "目标语言不能为自动检测").show();
            return;
        }
        activity.languageDialog.dismiss();
        activity.showLanguages();
    }

    public static void onSwapClick(TranslationActivity activity, View view) {
        if (activity.from == 0) {
            ToastUtils.showWarning(activity, "自动检测无法交换").show();
            return;
        }
        int from = activity.from;
        activity.from = activity.to;
        activity.to = from;
        activity.showLanguages();
    }

    public static void onTranslateClick(TranslationActivity activity, View view) {
        String text = String.valueOf(activity.binding.textInputEditText.getText());
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showWarning(activity, "请输入内容").show();
            return;
        }
        AppUtils.showLoadingDialog(activity);
        HttpRequest request = new HttpRequest();
        request.url = API + "&sl=" + CODES[activity.from] + "&tl=" + CODES[activity.to] + "&q=" + UrlEncoder.encode(text);
        request.execute().enqueue(new ResultHandler(activity));
    }

    public static void onToolbarActionClick(TranslationActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onToolbarSecondaryActionClick(TranslationActivity activity, View view) {
        ToolScreens.copy(activity, activity.binding.textview.getText());
    }

    /** The answer is [[["translated part", "source part", ...], ...], ...]; the parts are joined. */
    static class ResultHandler extends HeaderTask {
        final TranslationActivity outer;

        ResultHandler(TranslationActivity outer) {
            super(1);
            this.outer = outer;
        }

        @Override
        public void onResult(int code, Object body) {
            AppUtils.loadingDialog.dismiss();
            try {
                StringBuilder out = new StringBuilder();
                for (Object part : (List<?>) ((List<?>) new Gson().fromJson((String) body, List.class)).get(0)) {
                    out.append(((List<?>) part).get(0));
                }
                outer.binding.textview.setText(out);
            } catch (JsonParseException | ClassCastException | NullPointerException | IndexOutOfBoundsException e) {
                outer.binding.textview.setText("翻译失败");
            }
        }

        @Override
        public void onError(Exception e) {
            AppUtils.loadingDialog.dismiss();
            outer.binding.textview.setText("翻译失败");
        }
    }
}
