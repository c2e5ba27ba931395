package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dradadex.xk.adapter.AbbreviationAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityAbbreviationBinding;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ActionDispatcher;
import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpPostRequest;
import toast.ToastUtils;

/** Guesses what a pinyin abbreviation (e.g. "yyds") stands for; a tap on a guess copies it. */
public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {
    static final String API = "https://lab.magiconch.com/api/nbnhhsh/guess";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "拼音缩写查询", "查询拼音首字母缩写的含义");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(12, this));
        binding.textInputLayout.setHint("输入拼音缩写，如 yyds");
        binding.textInputLayout.setEndIconOnClickListener(view -> query());
    }

    public static void onViewClick(AbbreviationActivity activity, View view) {
        activity.onBackPressed();
    }

    private void query() {
        String text = String.valueOf(binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showWarning(context, "请输入内容").show();
            return;
        }
        AppUtils.showLoadingDialog(context);
        HttpPostRequest request = new HttpPostRequest();
        request.url = API;
        request.addParam("text", text);
        request.post().enqueue(new ResultHandler(this));
    }

    /** Reads [{"name":..., "trans":[...]}] and lists each guess as a row {"name": guess}. */
    public static class ResultHandler extends HeaderTask {
        public final AbbreviationActivity outer;

        ResultHandler(AbbreviationActivity outer) {
            super(1);
            this.outer = outer;
        }

        @Override
        public void onResult(int code, Object body) {
            AppUtils.loadingDialog.dismiss();
            ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
            try {
                ArrayList<HashMap<String, Object>> result = new Gson().fromJson((String) body, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                for (HashMap<String, Object> entry : result) {
                    Object trans = entry.get("trans");
                    if (trans instanceof Iterable) {
                        for (Object t : (Iterable<?>) trans) {
                            HashMap<String, Object> row = new HashMap<>();
                            row.put("name", t);
                            rows.add(row);
                        }
                    }
                }
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
            if (rows.isEmpty()) {
                ToastUtils.showWarning(outer, "未查询到结果").show();
            }
            AbbreviationAdapter adapter = new AbbreviationAdapter(rows);
            adapter.setOnItemClickListener(new ActionDispatcher(7, this));
            outer.binding.rv.setAdapter(adapter);
        }

        @Override
        public void onError(Exception e) {
            AppUtils.loadingDialog.dismiss();
        }
    }
}
