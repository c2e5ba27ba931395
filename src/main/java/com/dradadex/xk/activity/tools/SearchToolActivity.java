/*
 * Lists every tool name in a searchable two-column grid and launches the tapped tool by name.
 * initActivity gathers the names from the seven ToolsActivity title arrays into list, wraps each
 * name in a map under "name" in listmap, and hands listmap to ToolAdapter. Each text change then
 * either filters that list into arrayList or restores it in full. A tap passes the item's name to
 * ToolLauncher.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.ToolAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivitySearchToolBinding;

import app.dialog.ToolLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SearchToolActivity extends BaseActivity<ActivitySearchToolBinding> {

    /**
     * Reused for each row while listmap is built; afterwards it points at the last row's map.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Raw names in the order of the seven title arrays. filter compares its size with listmap to
     * check that every row was built.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ToolAdapter toolAdapter;
    /**
     * Rows the adapter currently shows: listmap after setup, then a fresh filtered list after each
     * search.
     */
    private ArrayList<HashMap<String, Object>> arrayList;

    public static void onNavigationClick(SearchToolActivity activity, View view) {
        activity.handleNavigationClick(view);
    }

    public static void onToolItemClick(SearchToolActivity activity, View view, HashMap map, int position) {
        activity.handleToolItemClick(view, map, position);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(binding.toolbar);
        bar.statusBarColor(android.R.color.transparent);
        bar.navigationBarColor(R.color.md_theme_background);
        // 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("全部功能");
        binding.ctl.setSubtitle("搜索您要使用的小工具");
        binding.toolbar.setNavigationOnClickListener((v) -> handleNavigationClick(v));
        // Keeps up to 9999 bound item views off screen, so scrolling does not rebind them.
        binding.rv.setItemViewCacheSize(9999);
        try {
            // Clearing first means the lists hold only the names gathered in this pass.
            map.clear();
            list.clear();
            listmap.clear();
            Collections.addAll(list, ToolsActivity.title1);
            Collections.addAll(list, ToolsActivity.title2);
            Collections.addAll(list, ToolsActivity.title3);
            Collections.addAll(list, ToolsActivity.title4);
            Collections.addAll(list, ToolsActivity.title5);
            Collections.addAll(list, ToolsActivity.title6);
            Collections.addAll(list, ToolsActivity.title7);


            for (int i = 0; i < list.size(); i++) {
                // A new map per row keeps the rows separate. Putting every name into one shared
                // map would make all rows show the last name.
                map = new HashMap<>();
                map.put("name", list.get(i));
                listmap.add(map);
            }
            arrayList = listmap;
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            toolAdapter = new ToolAdapter(listmap);
            toolAdapter.setOnItemClickListener((v, map, position) -> handleToolItemClick(v, map, position));
            binding.rv.setAdapter(toolAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text filters the list; cleared text hands the complete listmap back to
                // the adapter.
                if (!TextUtils.isEmpty(s)) {
                    filter(String.valueOf(s));
                } else {
                    getToolAdapter(SearchToolActivity.this).refreshData(getListmap(SearchToolActivity.this));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * The tool is identified only by its displayed name string; view and position are not used.
     */
    private void handleToolItemClick(View view, HashMap map, int position) {
        ToolLauncher.launchTool(context, String.valueOf(map.get("name")));

    }

    /**
     * Static accessors that let the anonymous TextWatcher reach the given activity's list and
     * adapter.
     */
    public static ArrayList getListmap(SearchToolActivity activity) {
        return activity.listmap;
    }

    public static ToolAdapter getToolAdapter(SearchToolActivity activity) {
        return activity.toolAdapter;
    }

    public void filter(String text) {
        arrayList = new ArrayList<>();
        // The sizes match only once every name has a row; otherwise the adapter is left as it was.
        // Matching is a case-insensitive substring test on "name": "qr" matches "QR Code" but not
        // "Ruler", and matches keep listmap's order.
        if (listmap.size() == list.size()) {
            for (int i = 0; i < listmap.size(); i++) {
                if (String.valueOf(listmap.get(i).get("name")).toLowerCase().contains(text.toLowerCase())) {
                    arrayList.add(listmap.get(i));
                }
            }
            toolAdapter.refreshData(arrayList);
        }
    }
}
