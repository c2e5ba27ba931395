/*
 * Looks up a garbage-sorting category for the typed item through a remote JSON service and shows
 * the result in a card. A query starts from the input's end icon or from onQueryClick. It passes
 * the empty-input and VPN checks in handleQueryClick, which shows a loading dialog, and then
 * getData posts the text. The async callback closes that dialog, parses the reply and either fills
 * or hides the card.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityRubbishBinding;

import http.HttpPostRequest;
import json.JsonFormatException;
import json.JsonHelper;
import toast.ToastUtils;
import app.download.AppUtils;
import app.download.HeaderTask;

import java.util.ArrayList;
import java.util.HashMap;

public class RubbishActivity extends BaseActivity<ActivityRubbishBinding> {


    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    /**
     * These static forwarders let outside code reach the private click handlers by passing the
     * activity instance explicitly.
     */
    public static void onBackClick(RubbishActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void onQueryClick(RubbishActivity activity, View view) {
        activity.handleQueryClick(view);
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


        binding.ctl.setTitle("垃圾分类查询");
        binding.ctl.setSubtitle("查询垃圾属于哪种垃圾");

        binding.toolbar.setNavigationOnClickListener((v) -> handleBackClick(v));
        binding.textInputLayout.setEndIconOnClickListener((v) -> handleQueryClick(v));

    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    /**
     * Empty input only gets a toast. Otherwise the request is sent only when AppUtils reports no
     * active VPN; with a VPN active, the click does nothing.
     */
    private void handleQueryClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            ToastUtils.makeText(context, "输入不能为空").show();
        } else if (!AppUtils.isVpnActive()) {
            AppUtils.showLoadingDialog(context);
            getData();
        }
    }

    private void getData() {

        HttpPostRequest httpPostRequest = new HttpPostRequest();
        httpPostRequest.url = "https://api3.toolnb.com/tools/lajifenlei.json";
        // Appending "" turns the Editable into a String of its current content.
        httpPostRequest.addParam("input", binding.textInputEditText.getText() + "");
        httpPostRequest.build().enqueue(new HeaderTask(1
        ) {
            @Override
            public void onResult(int position1, Object result) {
                String response = (String) result;
                // The dialog is dismissed before parsing, so it closes even when the reply cannot
                // be parsed.
                AppUtils.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> data = new JsonHelper().fromJson(
                            response, new HashMapTypeToken11().type
                    );
                    // The "data" value is written back to JSON and parsed again so that it comes
                    // out typed as a list of maps.
                    ArrayList<HashMap<String, Object>> items = new JsonHelper().fromJson(
                            new JsonHelper().toJson(data.get("data")), new MapListTypeTokenAlt().type
                    );
                    System.out.println(items);
                    StringBuilder builder = new StringBuilder();
                    int position = items.size();
                    // Walking from the last index down joins the titles in reverse order: items
                    // [A, B] give "B\n\nA\n\n", and trim() below drops the trailing blank lines.
                    while (--position >= 0) {
                        builder.append(items.get(position).get("title") + "");
                        builder.append("\n\n");
                    }
                    // Animates the card visibility and text changes that follow in this callback.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    if (items.isEmpty()) {
                        // With no item the card is hidden and the texts stay as they were.
                        binding.cardview.setVisibility(View.GONE);
                        return;
                    }
                    binding.cardview.setVisibility(View.VISIBLE);
                    // The category shown comes from the first item only, rendered as HTML.
                    binding.textview1.setText(Html.fromHtml(items.get(0).get("type_name") + ""));
                    binding.textview2.setText(builder.toString().trim());
                } catch (JsonFormatException e) {
                    e.printStackTrace();
                    // A reply that is not the expected JSON ends the same way as a failed request:
                    // hidden card and a failure toast.
                    binding.cardview.setVisibility(View.GONE);
                    ToastUtils.makeText(context, "查询失败").show();
                }
            }

            @Override
            public void onError(Exception exception) {
                // On a failed request the dialog closes, the card is hidden and a message is shown.
                AppUtils.loadingDialog.dismiss();
                binding.cardview.setVisibility(View.GONE);
                ToastUtils.makeText(context, "查询失败").show();
            }
        });

    }

    /**
     * Gives callers that hold only a View the same query path as the end icon.
     */
    public void onQueryClick(View view) {
        onQueryClick(this, view);
    }
}
