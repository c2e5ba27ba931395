/*
 * Shows the details of one title taken entirely from intent extras (image, name, content, remarks,
 * pubdate, playurl) and lists its episodes as buttons. The playurl extra is split into name/url
 * maps kept in listmap and handed to MovieButtonAdapter. Tapping an episode opens a three-button
 * dialog whose handlers are attached in its show listener. The buttons play the episode in
 * PlayerActivity, hand it to another app through ACTION_VIEW, or copy its url to the clipboard.
 */
package com.dradadex.xk.movie.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.ViewHelpers;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.sidesheet.NavigationBarPaddingListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.activity.tools.PlayerActivity;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityMovieDetailsBinding;
import com.dradadex.xk.movie.adapter.MovieButtonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.download.AppUtils;

public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {
    /**
     * One map per episode with "name" and "url" keys; the adapter's click callback hands back the
     * map of the tapped item.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark bar icons unless the configuration reports night mode
        ImmersionBar.with(MovieDetailsActivity.this)
                       .transparentStatusBar()
                       .titleBar(binding.toolbar)
                       .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                       .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                       .init();
        binding.toolbar.setTitle("影视详情");
        setSupportActionBar(binding.toolbar);
        // This throws if no action bar was installed; the unchecked call on the next line relies
        // on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> forwardBackClick(this, v));
        ViewUtils.doOnApplyWindowInsets(binding.rv, new NavigationBarPaddingListener(15,binding.rv));
        // Caches up to 9999 off-screen item views, so scrolled-away episode buttons are kept
        // rather than rebound.
        binding.rv.setItemViewCacheSize(9999);
        // Hide the header block once the app bar is collapsed far enough
        binding.appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            TransitionManager.beginDelayedTransition(binding.appbar,new AutoTransition().addTarget(binding.layout));
            // verticalOffset is zero when the app bar is fully expanded and grows negative as it
            // collapses. For example, -80 gives 80 ≥ 60, which hides the header block, while -30
            // keeps it visible.
            binding.layout.setVisibility(Math.abs(verticalOffset) >= 60 ? View.INVISIBLE : View.VISIBLE);
        });
        ViewHelpers.crossFade(300, true, Glide.with(context).load(getIntent().getStringExtra("image")).dontAnimate().centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
        binding.name.setText(getIntent().getStringExtra("name"));
        // The content extra is required here and a missing one throws; full-width spaces are
        // removed before the text is parsed as compact HTML.
        binding.content.setText(HtmlCompat.fromHtml(Objects.requireNonNull(getIntent().getStringExtra("content")).replace("　",""),HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.remarks.setText(getIntent().getStringExtra("remarks"));
        binding.pubdate.setText(getIntent().getStringExtra("pubdate"));
        // Episodes are "name$url" separated by '#'
        String[] split = Objects.requireNonNull(getIntent().getStringExtra("playurl")).split("#");
        for (String s : split) {
            HashMap<String, Object> up = new HashMap<>();
            up.put("name", AppUtils.substringBetween(s,"","$"));
            up.put("url", AppUtils.substringBetween(s,"$",""));
            listmap.add(up);
        }
        // Started before the adapter is set, so the first appearance of the episode buttons is
        // animated.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        BaseAdapter baseAdapter = new MovieButtonAdapter(listmap);
        baseAdapter.setOnItemClickListener(this::onPlayChoiceClick);
        binding.rv.setAdapter(baseAdapter);
    }

    /**
     * The default button listeners are replaced here. The local and copy handlers dismiss the
     * dialog themselves, but the external handler does not, so the dialog stays open after an
     * external play attempt.
     */
    public static void forwardChoiceDialogShow(MovieDetailsActivity a, AlertDialog dialog, HashMap ma, DialogInterface dialogInterface) {
        Button local = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button external = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button copy = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        local.setOnClickListener(v -> forwardLocalPlayClick(a, dialog, ma, v));
        external.setOnClickListener(v -> a.onExternalPlayClick(ma, v));
        copy.setOnClickListener(v -> forwardCopyLinkClick(a, dialog, ma, v));
    }

    private void onPlayChoiceClick(View view, HashMap hashMap, int position) {
        AlertDialog choice = new MaterialAlertDialogBuilder(context)
                .setNeutralButton("复制链接", null)
                .setNegativeButton("外部播放", null)
                .setPositiveButton("本地播放", null).create();
        choice.setTitle("操作方式");
        // A map without a "url" key shows the text "null" here, because String.valueOf converts a
        // null value to "null".
        choice.setMessage(String.valueOf(hashMap.get("url")));
        // Buttons are wired after showing so clicks don't auto-dismiss the dialog
        choice.setOnShowListener(dialogInterface -> forwardChoiceDialogShow(this, choice, hashMap, dialogInterface));
        choice.show();
    }

    public static void forwardLocalPlayClick(MovieDetailsActivity a, AlertDialog choice, HashMap hashMap, View v) {
        choice.dismiss();
        Intent intent = new Intent();
        intent.putExtra("url", String.valueOf(hashMap.get("url")));
        intent.putExtra("title", String.valueOf(hashMap.get("name")));
        // Marks the stream as on demand rather than live for PlayerActivity.
        intent.putExtra("islive", false);
        intent.setClass(a.context, PlayerActivity.class);
        a.startActivity(intent);
    }

    private void onExternalPlayClick(HashMap hashMap, View v) {
        try {
            Intent externalplayer = new Intent();
            externalplayer.setAction(Intent.ACTION_VIEW);
            externalplayer.setDataAndType(Uri.parse(String.valueOf(hashMap.get("url"))), "video/*");
            startActivity(externalplayer);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context,"没有可用的播放器",Toast.LENGTH_SHORT).show();
        }
    }

    public static void forwardCopyLinkClick(MovieDetailsActivity a, AlertDialog choice, HashMap hashMap, View v) {
        choice.dismiss();
        ClipboardManager cm = (ClipboardManager) a.context.getSystemService(CLIPBOARD_SERVICE);
        // The url is copied as plain text under the label "clipboard".
        cm.setPrimaryClip(ClipData.newPlainText("clipboard", String.valueOf(hashMap.get("url"))));
        Toast.makeText(a.context,"复制成功",Toast.LENGTH_SHORT).show();
    }

    public static void forwardBackClick(MovieDetailsActivity a, View v) {
        a.onBackPressed();
    }
}
