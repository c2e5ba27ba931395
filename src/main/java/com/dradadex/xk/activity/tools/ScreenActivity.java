/*
 * Fills the screen with a clickable layout whose background steps through three fixed colors on
 * successive taps and then closes on the fourth tap. The position field counts the taps so far and
 * links each tap to the next step.
 */
package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityScreenBinding;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {

    /**
     * Tap count from 0 to 3. At 3, the last color is showing and the next tap closes the screen.
     */
    private int position = 0;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentBar();
        bar.getBarParams().fullScreen = true;
        bar.init();
        binding.linear1.setOnClickListener((v) -> handleScreenClick(v));

    }


    public static void onScreenClick(ScreenActivity activity, View view) {
        activity.handleScreenClick(view);
    }

    private void handleScreenClick(View view) {
        // The checks run from 3 down to 0 so that each tap advances only one step. At 0, only the
        // last block matches and sets 1, which the earlier checks have already passed. At 3,
        // finish() is called and nothing else matches.
        if (position == 3) {
            finish();
        }
        if (position == 2) {
            binding.linear1.setBackgroundColor(0xFFFFFFFF);
            position = position + 1;
        }
        if (position == 1) {
            binding.linear1.setBackgroundColor(0xFF0000FE);
            position = position + 1;
        }
        if (position == 0) {
            binding.linear1.setBackgroundColor(0xFF00FF01);
            position = position + 1;
        }
    }
}
