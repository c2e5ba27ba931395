/*
 * Runs a search screen: pressing the keyboard's search action with non-empty text opens a
 * single-choice category dialog, and confirming it starts one of two searches. When the
 * "searchType" extra is "game", the choices come from the "categories" JSON extra and a category
 * search API on StartActivity.gameUrls[0] fills the list, whose rows open DetailsActivity.
 * Otherwise the choices are StartActivity.lanzou entries: the chosen entry's first link is
 * fetched, a sign value is cut from its HTML, and a POST with the query goes to
 * SearchResultCallback. The editor handler fills strings and categories just before the dialog,
 * and the search methods index into them with the dialog's choice.
 */
package com.dradadex.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htrjk20261998.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.GameListAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivitySearchAppBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;

import http.HttpPostRequest;
import http.HttpRequest;

public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only assigned in lanZouSearch. Its response callback and getUrl read it, so it holds the
     * last chosen link, or null before any such search.
     */
    private String url;

    @Override
    public void initActivity(Bundle saveInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarColor(R.color.blue);
        immersionBar.navigationBarColor(R.color.color_background);
        immersionBar.statusBarDarkFont(false);
        // Navigation bar icons are dark unless uiMode equals exactly 33.
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        ImmersionBar.setTitleBar(this, binding.appBarLayout);

        binding.back.setOnClickListener(v -> onBackPressed());
        AppUtils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);

        initData();
    }

    private void initData () {
        binding.searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Both branches return true for the search action, even when the text is empty, so the
            // keyboard's default handling never runs for it.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    String categoriesString;
                    String searchType = getIntent().getStringExtra("searchType");
                    // The choice of source is re-read from the launching Intent on every search,
                    // so one activity instance always uses the same branch.
                    if (searchType != null && searchType.equals("game")) {
                        categoriesString = getIntent().getStringExtra("categories");
                        GsonBuilder builder = new GsonBuilder();
                        // LONG_OR_DOUBLE keeps whole numbers such as an id of 7 as a Long rather
                        // than 7.0, so String.valueOf on "id" later yields "7" for the request
                        // path.
                        builder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
                        Gson gson = builder.create();
                        categories = gson.fromJson(categoriesString, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                        // strings is rebuilt on each search and must line up index for index with
                        // categories, because the dialog's checked position is used directly as an
                        // index into categories.
                        strings = new String[categories.size()];

                        for (int i = 0; i < categories.size(); i ++) {
                            strings[i] = String.valueOf(categories.get(i).get("name"));
                        }
                    } else {
                        //遍历网盘名放入数组
                        strings = new String[StartActivity.lanzou.size()];//定义数组
                        // In this branch each label comes from the "标题" key, and the checked
                        // position is later used as an index into the same StartActivity.lanzou
                        // list in lanZouSearch.
                        for(int i = 0; i < StartActivity.lanzou.size(); i++){
                            strings[i] = String.valueOf(StartActivity.lanzou.get(i).get("标题"));
                        }
                    }

                    AlertDialog mAlertDialog = new MaterialAlertDialogBuilder(context)
                            //设置对话框按钮
                            .setPositiveButton("搜索", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ListView listView = ((AlertDialog) dialog).getListView();
                                    int sele_item = listView.getCheckedItemPosition();
                                    // The items start with position 0 checked, so -1 only appears
                                    // if no item is checked; in that case nothing is searched and
                                    // no loading dialog is shown.
                                    if (sele_item != -1) {
                                        AppUtils.showLoadingDialog(context);
                                        if (searchType != null && searchType.equals("game")) {
                                            gameSearch(sele_item);
                                        } else {
                                            lanZouSearch(sele_item);
                                        }
                                    }
                                }
                            })
                            .setNegativeButton("取消", null)
                            .setSingleChoiceItems(strings, 0, null)
                            .create();

                    mAlertDialog.setTitle("选择分类");
                    mAlertDialog.show();

                    // The window is resized only after show(). Width is integer-divided before
                    // multiplying, e.g. 1085 px gives 1085/10=108, then 108*9=972 px.
                    WindowManager.LayoutParams param = mAlertDialog.getWindow().getAttributes();
                    int width = context.getResources().getDisplayMetrics().widthPixels;
                    param.width = width / 10 * 9;

                    mAlertDialog.getWindow().setAttributes(param);
                    mAlertDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                }
                return true; //处理事件
            }
            return false;
        });
    }

    private void lanZouSearch(int index) {
        TypeToken<ArrayList<String>> typeToken = new TypeToken<ArrayList<String>>() {
        };
        Gson gson = new Gson();
        // The "链接" value is turned back into JSON and parsed as a string list, which works for any
        // list-shaped value Gson produced. Only the first link is used.
        String json = new Gson().toJson(StartActivity.lanzou.get(index).get("链接"));
        ArrayList<String> arrayList = gson.fromJson(json, typeToken.getType());
        url = arrayList.get(0);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = url;
        httpRequest.addHeader("User-Agent", android.webkit.WebSettings.getDefaultUserAgent(context));
        httpRequest.build().enqueue(new HeaderTask(1) {
            @Override
            public final void onResult(int code, Object resBody) {
                try {
                    String htmlText = AppUtils.substringBetween((String) resBody,
                            "function s_post(){", "失败");

                    HttpPostRequest request = new HttpPostRequest();
                    // The POST address is built from the text of url between "http" and ".com/",
                    // with "http" added back in front and ".com/search/s.php" appended. It stays
                    // on the same site as the fetched page.
                    request.url = "http" + AppUtils.substringBetween(url,
                            "http", ".com/") + ".com/search/s.php";
                    // The sign is the text between "'sign':" in the page script and the next "',",
                    // with the remaining single quotes removed.
                    request.addParam("sign", AppUtils.substringBetween(htmlText,"'sign':", "',")
                            .replace("'", ""));
                    request.addParam("wd", String.valueOf(binding.searchText.getText()));
                    request.addHeader("user-agent", android.webkit.WebSettings
                            .getDefaultUserAgent(context));
                    // Results go to SearchResultCallback bound to this activity rather than being
                    // handled inline. Any exception while cutting the page is only printed.
                    request.build().enqueue(new SearchResultCallback(SearchAppActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public final void onError(Exception e) {
                e.printStackTrace();
                AppUtils.loadingDialog.dismiss();
            }
        });
    }

    /**
     * Filled by the editor handler before each dialog and passed to it as the choice labels.
     */
    String[] strings;
    /**
     * Only replaced in the "game" branch, so gameSearch relies on that branch having run for the
     * current search.
     */
    ArrayList<HashMap<String,Object>> categories = new ArrayList<>();

    private void gameSearch(int index) {
        // A new empty adapter is attached on every search, so results from a previous category are
        // cleared before the request returns.
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setItemViewCacheSize(20);
        GameListAdapter gameListAdapter = new GameListAdapter(new ArrayList<>());
        binding.rv.setAdapter(gameListAdapter);

        String gameUrl = StartActivity.gameUrls[0];
        String categories_id = String.valueOf(categories.get(index).get("id"));
        System.out.println("测试 " + gameUrl + "/api/software/search-by-category/" +
                categories_id + "?page=1&limit=10&search=" + binding.searchText.getText());

        HttpRequest httpRequest = new HttpRequest();
        // Only page 1 with up to 10 results is requested. The query is URI-encoded so spaces and
        // non-ASCII text survive in the query string.
        httpRequest.url = gameUrl + "/api/software/search-by-category/" +
                categories_id + "?page=1&limit=10&search=" + Uri.encode(String.valueOf(binding.searchText.getText()));
        httpRequest.build().enqueue(new HeaderTask(1) {
            @Override
            public final void onResult(int code, Object jsonString) {
                try {
                    // The loading dialog is dismissed before parsing, so it closes even if the
                    // response cannot be parsed.
                    AppUtils.loadingDialog.dismiss();
                    Type type = new HashMapTypeToken().getType();
                    Gson gson = new Gson();
                    HashMap<String, Object> hashMap = gson.fromJson((String) jsonString, type);
                    // The "data" field is turned back into JSON and parsed again, giving the list
                    // of maps the adapter displays.
                    final ArrayList<HashMap<String,Object>> list = new Gson().fromJson(
                            new Gson().toJson(hashMap.get("data")),
                            new SniffListTypeToken().getType());
                    gameListAdapter.refreshData(list);


                    gameListAdapter.setOnItemClickListener(id -> {
                        // The click id is cast to Integer and used as a position in this
                        // response's list. "softwareId" is passed on as a string under "gameId".
                        String int2str = String.valueOf(list.get((Integer) id).get("softwareId"));
                        HashMap<String, Boolean> bool = new HashMap<>();
                        bool.put("isSearch", true);

                        Intent intent = new Intent(context, DetailsActivity.class);
                        intent.putExtra("gameId", int2str);
                        // isSearch is sent as a HashMap holding true rather than a plain boolean,
                        // so the receiver must read it as a serializable map.
                        intent.putExtra("isSearch", bool);
                        startActivity(intent);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onError(Exception e) {
                e.printStackTrace();
                AppUtils.loadingDialog.dismiss();
            }
        });
    }

    /** The screen behind a search-result click listener. */
    public static final class ResultHandler {
        /**
         * Kept so a result click listener can reach the activity's views and context.
         */
        public final SearchAppActivity outer;

        public ResultHandler(SearchAppActivity outer) {
            this.outer = outer;
        }
    }

    /** The cloud-drive search link the results' pages lie beside. */
    static String getUrl(SearchAppActivity activity) {
        // Returns null until lanZouSearch has run on this activity.
        return activity.url;
    }
}
