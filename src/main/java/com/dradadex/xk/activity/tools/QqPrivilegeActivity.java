/*
 * Looks up the services attached to a QQ number typed by the user and shows them in a result card.
 * initActivity styles the bars and title, gives the input container a rounded, surface-colored
 * background and wires the input field's end icon to onQueryClicked. A query is sent only when the
 * field is non-empty and AppUtils.isVpnActive() returns false. The callback then parses the JSON
 * reply into the map and listmap fields, fills in the avatar, the name and a list adapter, and
 * reveals the card. A failed request or an unparseable reply hides the card again and shows a
 * toast instead.
 */
package com.dradadex.xk.activity.tools;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.QqPrivilegeAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityQqPrivilegeBinding;

import app.download.AppUtils;
import app.download.CustomShapeTreatment;
import app.download.DataTask;

import http.HttpRequest;

import toast.Toaster;

import java.util.ArrayList;
import java.util.HashMap;

public class QqPrivilegeActivity extends BaseActivity<ActivityQqPrivilegeBinding> {

    /**
     * Holds the whole parsed reply. It is replaced on each successful parse and read for the
     * avatar and name keys.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Holds the entries under the reply's data key, which are handed to a fresh QqPrivilegeAdapter
     * on each successful query.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void onQueryClicked(View view) {
        // An empty field stops here with a toast, so nothing is sent and the current card stays as
        // it is.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toaster.make(context, "输入不能为空").show();
        }else if (!AppUtils.isVpnActive()) {
            HttpRequest request = android.support.v4.media.ScreenHelpers.loadingRequest(context);
            // The field text is appended as typed, as the qq query parameter.
            request.url = "https://api.kit9.cn/api/qq_privilege/api.php?qq=" + binding.textInputEditText.getText();
            request.create().enqueue(new DataTask(1) {
                @Override
                public void onSuccess(int code, Object result) {
                    String str = (String) result;
                    // The dialog is dismissed before parsing, so it closes whether or not the
                    // reply parses.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        map = new Gson().fromJson(str, new MapValueTypeToken2().type);
                        // The data value comes back as a generic Gson structure, so it is turned
                        // into JSON again and reparsed with the list token's type to get a list of
                        // maps.
                        listmap = new Gson().fromJson(new Gson().toJson(map.get("data")), new MapListTypeTokenFifth().type);
                        // Starting the transition before the visibility change lets AutoTransition
                        // animate the card appearing.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.constraint.setVisibility(View.VISIBLE);
                        // The avatar value is passed to Glide as parsed and loaded center-cropped
                        // at immediate priority, with a 300 ms cross-fade that also fades out the
                        // previous image.
                        Glide.with(context).load(map.get("avatar"))
                                .centerCrop()
                                .priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300)
                                        .setCrossFadeEnabled(true).build()))
                                .into(binding.icon);
                        // String.valueOf turns a missing name key into the text null instead of
                        // throwing.
                        binding.name.setText(String.valueOf(map.get("name")));
                        // Each query builds a new adapter, which replaces the previous list rather
                        // than updating it.
                        BaseAdapter adapter = new QqPrivilegeAdapter(listmap);
                        adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.TrackSetCreatorOrNoOpListener(21));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.constraint.setVisibility(View.GONE);
                        Toaster.makeInfo(context, "未开通任何业务").show();
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    // On failure the dialog closes, the previous result is hidden and a message is shown.
                    AppUtils.loadingDialog.dismiss();
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.constraint.setVisibility(View.GONE);
                    Toaster.make(context, "查询失败，请稍后重试").show();
                }
            });
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are chosen by comparing the configuration's
        // uiMode with 33.
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(android.R.color.transparent).navigationBarColor(R.color.md_theme_background).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("QQ业务查询");
        binding.ctl.setSubtitle("查询QQ已开通的业务");
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.rv.setItemViewCacheSize(9999);
        CustomShapeTreatment customRoundedCornerTreatment = new CustomShapeTreatment(getResources());
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // Every corner first gets 12 dp rounding, converted to pixels for the screen density.
        float size1 = AppUtils.dpToPx(context, 12);
        builder.setTopLeftCorner(CornerFamily.ROUNDED, size1);
        float size2 = AppUtils.dpToPx(context, 12);
        builder.setTopRightCorner(CornerFamily.ROUNDED, size2);
        float size3 = AppUtils.dpToPx(context, 12);
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, size3);
        float size4 = AppUtils.dpToPx(context, 12);
        builder.setBottomRightCorner(CornerFamily.ROUNDED, size4);
        // resource-based treatment stored directly on the builder
        builder.setTopLeftCorner(customRoundedCornerTreatment);
        // The custom treatment was set after the rounding, so it applies to the top-left corner
        // while the other three keep the plain 12 dp rounding.
        ShapeAppearanceModel shapeAppearanceModel1 = builder.build();
        MaterialShapeDrawable materialShapeDrawable1 = new MaterialShapeDrawable(shapeAppearanceModel1);
        // The fill comes from the theme's surfaceVariant color, resolved against this context.
        materialShapeDrawable1.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.md_theme_surfaceVariant)));
        ViewCompat.setBackground(binding.linear, materialShapeDrawable1);
        // The input layout's end icon is the only listener in this class that starts a query.
        binding.textInputLayout.setEndIconOnClickListener(this::onQueryClicked);
    }

    /**
     * This static helper forwards to onBackClicked, so it closes the screen the same way the
     * toolbar navigation does.
     */
    public static void onViewClick(QqPrivilegeActivity activity, View view) {
        activity.onBackClicked(view);
    }
}
