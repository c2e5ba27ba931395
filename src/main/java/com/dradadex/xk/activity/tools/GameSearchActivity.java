package com.dradadex.xk.activity.tools;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.dradadex.xk.adapter.GameSearchAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityGameSearchBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ActionDispatcher;
import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;
import util.UrlEncoder;

/** Searches the retro game site by name; a tap opens the game's page to play it. */
public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {
    static final String SITE = "https://www.yikm.net";
    private final ArrayList<HashMap<String, Object>> games = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "小霸王游戏", "搜索怀旧游戏");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(18, this));
        binding.textInputLayout.setHint("输入游戏名称");
        binding.textInputLayout.setEndIconOnClickListener(view -> onQuerySubmit(this, String.valueOf(binding.textInputEditText.getText())));
    }

    public static void onViewClick(GameSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    public static boolean onQuerySubmit(GameSearchActivity activity, String query) {
        if (query == null || query.trim().isEmpty() || AppUtils.isVpnActive()) {
            return true;
        }
        androidx.activity.result.UiHelpers.animateChanges(activity.binding.getRoot());
        AppUtils.showLoadingDialog(activity.context);
        HttpRequest request = new HttpRequest();
        request.url = SITE + "/search?name=" + UrlEncoder.encode(query.trim());
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(activity.context));
        request.execute().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int code, Object body) {
                AppUtils.loadingDialog.dismiss();
                activity.showGames((String) body);
            }

            @Override
            public void onError(Exception e) {
                AppUtils.loadingDialog.dismiss();
            }
        });
        return true;
    }

    /** Each game card gives its cover (图片), title (标题) and page (链接). */
    private void showGames(String html) {
        games.clear();
        for (Element card : Jsoup.parse(html, SITE).select("div.col-md-3.col-xs-6")) {
            Element title = card.selectFirst("h4.card-caption a");
            if (title == null) continue;
            HashMap<String, Object> map = new HashMap<>();
            map.put("图片", card.select("img.img.img-raised").attr("abs:src"));
            map.put("标题", title.text());
            map.put("链接", title.attr("abs:href"));
            games.add(map);
        }
        GameSearchAdapter adapter = new GameSearchAdapter(games);
        adapter.setOnItemClickListener(new ActionDispatcher(10, this));
        binding.rv.setAdapter(adapter);
    }

    public static void onItemClick(GameSearchActivity activity, View view, HashMap item, int position) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(item.get("链接")))));
    }
}
