/*
 * Shows the caption full screen with transparent bars, reading the text, colours, size and speed
 * from the extras `LedActivity` sets. A missing int extra falls back to white text, a black
 * background, size 120 or speed 12.
 */
package com.dradadex.xk.activity.tools;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.WHITE;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityLedShowBinding;

public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().fullScreen(true).init();
        // `getStringExtra` returns null when `nr` is absent, and that null is passed straight to
        // `setContent`.
        binding.mv.setContent(getIntent().getStringExtra("nr"));
        binding.mv.setTextColor(getIntent().getIntExtra("wzys",WHITE));
        binding.mv.setTextSize(getIntent().getIntExtra("dx",120));
        binding.mv.setTextSpeed(getIntent().getIntExtra("sd",12));
        binding.mv.setBackgroundColor(getIntent().getIntExtra("bjys",BLACK));
    }
}
