/*
 * Shows a full-screen ruler view behind transparent system bars and sets the ruler's unit type
 * once, when the screen is created.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityRulerBinding;

public class RulerActivity extends BaseActivity<ActivityRulerBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentBar();
        bar.init();
        binding.rulerView.setUnitType(1);
    }
}
