/*
 * Sets up a back-only screen: it tints the status and navigation bars, lets the back view close
 * the screen, rounds the top corners of cardOne and all corners of cardTwo, then calls initData,
 * which does nothing.
 */
package com.dradadex.app;

import android.os.Bundle;
import android.view.View;

import app.download.AppUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityAaaBinding;

public class AaaActivity extends BaseActivity<ActivityAaaBinding> {

    @Override
    public void initActivity(Bundle ffcscfs) {
        // The value 33 is Configuration's night-mode flag (0x20) plus the normal UI type (0x01).
        // Only in that exact mode are light navigation icons used; every other mode, including
        // night with another UI type, gets dark icons.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(com.app.htrjk20261998.R.color.blue).navigationBarColor(com.app.htrjk20261998.R.color.color_background).statusBarDarkFont(false).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        binding.back.setOnClickListener(u -> onBackClick(u));
        AppUtils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        AppUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        initData();
    }

    private void initData() {

    }

    private void onBackClick(View __view) {
        onBackPressed();
    }
}
