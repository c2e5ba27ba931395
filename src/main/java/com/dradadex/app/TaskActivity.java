package com.dradadex.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.adapter.TaskAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ActivityTaskBinding;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import app.download.AppUtils;
import app.download.FileUtils;

/**
 * Screen for the configured task: title, subtitle, icon and link come from StartActivity.config,
 * and the correct answer ends the task.
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.blue);
        immersionBar.navigationBarColor(R.color.color_background);
        immersionBar.statusBarDarkFont(false);
        // uiMode is compared as a whole. 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES
        // (32), so only that exact value passes false.
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        com.gyf.immersionbar.BarParams barParams = immersionBar.getBarParams();
        int previousMode = barParams.keyboardMode;
        barParams.keyboardEnable = true;
        immersionBar.keyboardEnable(true);
        barParams.keyboardMode = 32;
        immersionBar.init();
        binding.back.setOnClickListener(this::onBackClicked);
        AppUtils.setCardCorners(this.context, binding.cardOne, 18, 18, 0, 0);
        AppUtils.setCardCorners(this.context, binding.cardTwo, 24, 24, 24, 24);

        initData();

    }

    private void initData() {
        // Config keys are literal Chinese strings and must match the keys in StartActivity.config
        // exactly.
        android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "任务标题", binding.name);
        android.support.v4.media.ScreenHelpers.setItemText(StartActivity.config, "任务副标题", binding.content);
        // String.valueOf turns a missing icon entry into the text "null" instead of throwing.
        android.support.v4.media.ViewHelpers.crossFade(300, true,
                Glide.with(context)
                        .load(String.valueOf(StartActivity.config.get("任务图标")))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                .into(binding.img);
        binding.button.setOnClickListener(this::onLinkClicked);

        RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
        itemAnimator.setAddDuration(200);
        binding.rv.setItemAnimator(itemAnimator);
        // With a cache of 9999, rows scrolled off screen keep their bound views instead of going
        // back to the recycled pool.
        binding.rv.setItemViewCacheSize(9999);
        BaseAdapter adapter = new TaskAdapter(StartActivity.task);
        adapter.setOnItemClickListener((view, data, actAfterClick) -> {
        });
        binding.rv.setAdapter(adapter);
        binding.button1.setOnClickListener(this::onAnswerClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onLinkClicked(View v) {
        try {
            // A missing address entry parses as "null". If no app handles the intent, the
            // exception is caught below and the tap only logs.
            Uri uri = Uri.parse(String.valueOf(StartActivity.config.get("任务地址")));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAnswerClicked(View v) {


        // TextUtils.isEmpty treats null and "" the same way.
        if (TextUtils.isEmpty(binding.searchEdit.getText())) {
            Toast.makeText(this.context, "请输入密码", Toast.LENGTH_SHORT).show();
        } else {
            // The comparison is exact and case-sensitive. Both sides go through String.valueOf, so
            // the editable text is compared as a plain string.
            if (String.valueOf(binding.searchEdit.getText()).equals(String.valueOf(StartActivity.config.get("任务答案")))) {
                // Deletes the file named after the configured task title in getFilesDir(). This
                // happens before finish(), which the message says unlocks all functions.
                FileUtils.clearFile(getFilesDir() + "/" + StartActivity.config.get("任务标题"));
                Toast.makeText(this.context, "您已完成任务，所有功能已全部解锁", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this.context, "密码错误", Toast.LENGTH_SHORT).show();
            }
        }

    }

    public static void onViewClick(TaskActivity activity, View v) {
        activity.onBackClicked(v);
    }
}
