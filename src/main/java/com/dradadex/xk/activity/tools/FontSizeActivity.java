/*
 * Lets the user choose a system-wide font scale from five presets (0.70 to 1.30) and write it to
 * Settings.System.FONT_SCALE, which needs the WRITE_SETTINGS permission. initActivity styles the
 * bars, hides the permission card if the permission is already held, checks the toggle button that
 * matches the current scale, and wires the listeners. The toggle listener stores the chosen scale
 * in x. button2 writes that scale and button1 writes 1.0, both only while the permission is held.
 * The qx button starts the permission request: a grant hides the card, and a denial may open the
 * settings page.
 */
package com.dradadex.xk.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityFontSizeBinding;

import java.util.ArrayList;

import permissions.BundleFactory;
import permissions.ExtractorHolder;
import permissions.PermissionRequest;
import permissions.PermissionSettings;
import widget.AppToast;

public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {
    /**
     * One-element array so the lambdas in initActivity can change the chosen scale. It starts at
     * 1.0, so button2 writes 1.0 until a toggle button is checked.
     */
    private Float[] x ={1.0f};


    /** Same as a tap on button1: writes the default scale 1.0. */
    public static void resetFontScale(FontSizeActivity activity, View view) {
        activity.binding.button1.performClick();
    }

    /**
     * Asks for WRITE_SETTINGS through the permissions library; the outcome comes back in the
     * ExtractorHolder callbacks below.
     */
    private void requestWriteSettingsPermission(View v) {
        PermissionRequest request = new PermissionRequest(this);
        request.addPermission("android.permission.WRITE_SETTINGS");
        request.request(new ExtractorHolder() {
            @Override
            public void onDenied(ArrayList permissions, boolean result) {
                // Only when the flag is true does it open the settings screen built for the denied
                // permissions; otherwise the denial is silently dropped.
                if (result) {
                    Intent intent = PermissionSettings.getSettingsIntent(FontSizeActivity.this, permissions);
                    BundleFactory.measuredLiveOffsetOverride(new BundleFactory.ActivityStarter(FontSizeActivity.this), intent);
                }
            }

            @Override
            public void onGranted(ArrayList permissions, boolean residue) {
                // Fades the permission card out with an automatic transition, since the prompt is
                // no longer needed.
                if (residue) {
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33: night mode on a normal-type device
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.md_theme_background);
        // Dark status and navigation icons are used unless uiMode equals exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("字体大小调节");
        binding.ctl.setSubtitle("调节手机全局字体大小");
        binding.toolbar.setNavigationOnClickListener(v -> {onBackPressed();});

        // Skips the permission prompt when the permission was granted earlier.
        if (PermissionRequest.isGranted(this, "android.permission.WRITE_SETTINGS"))
            binding.qxCard.setVisibility(View.GONE);

        // Uses exact float equality, so only the five preset values check a button. A scale such
        // as 1.10 leaves none checked. A missing setting throws SettingNotFoundException and also
        // leaves none checked.
        try {
            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 0.70f)
                binding.toggle.check(R.id.b1);
            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 0.85f)
                binding.toggle.check(R.id.b2);
            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 1.00f)
                binding.toggle.check(R.id.b3);
            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 1.15f)
                binding.toggle.check(R.id.b4);
            if (Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE) == 1.30f)
                binding.toggle.check(R.id.b5);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        binding.qx.setOnClickListener(v -> {
            requestWriteSettingsPermission(v);
        });

        // Events where isChecked is false are ignored, so x keeps the last checked preset.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.b1 && isChecked) {
                x[0] = 0.70f;
            }
            if (checkedId == R.id.b2 && isChecked) {
                x[0] = 0.85f;
            }
            if (checkedId == R.id.b3 && isChecked) {
                x[0] = 1.00f;

            }
            if (checkedId == R.id.b4 && isChecked) {
                x[0] = 1.15f;

            }
            if (checkedId == R.id.b5 && isChecked) {
                x[0] = 1.30f;

            }
        });
        // Writes 1.0 whatever preset is selected.
        binding.button1.setOnClickListener(v -> {
            if (PermissionRequest.isGranted(this, "android.permission.WRITE_SETTINGS")) {
                try {
                    // A failed write is only logged; the user gets no message.
                    Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, 1.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppToast.makeText(this, "请授予相关权限后才能够使用").show();
            }
        });

        binding.button2.setOnClickListener(v -> {
            if (PermissionRequest.isGranted(this, "android.permission.WRITE_SETTINGS")) {
                try {
                    // Writes the value last stored by the toggle listener, for example 1.15 after
                    // b4 is checked.
                    Settings.System.putFloat(getContentResolver(), Settings.System.FONT_SCALE, x[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppToast.makeText(this, "请授予相关权限后才能够使用").show();
            }
        });

    }


}
