package com.dradadex.xk.activity.tools;

import android.os.Bundle;

import com.dradadex.xk.adapter.HistoryAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityHistoryBinding;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.callback.ActionDispatcher;
import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;

/**
 * Lists the events that happened on today's date in history (name, year, picture); a tap shows the
 * event's summary "gk" in a copy dialog.
 */
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {
    static final String API = "https://api.example/lishi/api.php";
    private ArrayList<HashMap<String, Object>> items = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "历史上的今天", (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        if (AppUtils.isVpnActive()) {
            return;
        }
        AppUtils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = API + "?month=" + (today.get(Calendar.MONTH) + 1) + "&day=" + today.get(Calendar.DAY_OF_MONTH);
        request.execute().enqueue(new ResultHandler(this));
    }

    public static ArrayList<HashMap<String, Object>> getItems(HistoryActivity activity) {
        return activity.items;
    }

    /** Reads {"data":[{name, time, img, gk}]} into the list. */
    public static class ResultHandler extends HeaderTask {
        public final HistoryActivity outer;

        ResultHandler(HistoryActivity outer) {
            super(1);
            this.outer = outer;
        }

        @Override
        public void onResult(int code, Object body) {
            AppUtils.loadingDialog.dismiss();
            try {
                HashMap<String, Object> map = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {}.getType());
                outer.items = new Gson().fromJson(new Gson().toJson(map.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                HistoryAdapter adapter = new HistoryAdapter(outer.items);
                adapter.setOnItemClickListener(new ActionDispatcher(11, this));
                outer.binding.rv.setAdapter(adapter);
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Exception e) {
            AppUtils.loadingDialog.dismiss();
        }
    }
}
