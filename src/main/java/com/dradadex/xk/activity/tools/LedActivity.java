/*
 * Edits a scrolling LED caption. The preview view `mv` mirrors the typed text, the two picked
 * colours and the two seekbar values, and the button passes the same settings to
 * `LedShowActivity`. `textColor` and `backColor` are the shared state: the pickers write them, the
 * preview reads them, and `submitText` copies them into the intent. The preview uses half of the
 * size seekbar value, but the raw value is sent on, so the full-screen caption is drawn at twice
 * the preview size.
 */
package com.dradadex.xk.activity.tools;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.WHITE;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityLedBinding;
import com.dradadex.xk.widget.ColorPickerDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import toastutil.ToastBuilder;

public class LedActivity extends BaseActivity<ActivityLedBinding> {
    /**
     * Both start as white on black, the same defaults `LedShowActivity` uses when an extra is
     * absent.
     */
    private int textColor = WHITE, backColor = BLACK;
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(android.R.color.transparent).navigationBarColor(R.color.md_theme_background).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("LED字幕");
        binding.ctl.setSubtitle("支持横屏滚动的字幕");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.mv.setContent("请输入文本内容");
        binding.mv.setTextColor(textColor);
        // The `>> 1` halves the seekbar progress for the preview, so progress 120 gives text size
        // 60.
        binding.mv.setTextSize(binding.seekbar1.getProgress() >> 1);
        binding.mv.setTextSpeed(binding.seekbar2.getProgress());
        binding.mv.setBackgroundColor(backColor);
        // Only `afterTextChanged` acts. Each edit replaces the preview content, so clearing the
        // field also clears the placeholder text.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                binding.mv.setContent(s.toString());
            }
        });
        binding.selectColor1.setOnClickListener(this::showTextColorPicker);
        binding.selectColor2.setOnClickListener(this::showBackColorPicker);
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Reads the progress from `seekbar1` rather than from `value`, and applies the
                // same halving as the initial setup so the preview stays consistent.
                binding.mv.setTextSize(binding.seekbar1.getProgress() >> 1);
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {}
                });
        binding.seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                binding.mv.setTextSpeed(binding.seekbar2.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {}
        });
        binding.button.setOnClickListener(this::submitText);
    }
    private void submitText(View view){
        // `isEmpty` is true for null or zero-length text. Text made only of spaces passes and is
        // sent on.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())){
            ToastBuilder.make(context,"输入不能为空").show();
            return;
        }
        Intent intent=new Intent(context,LedShowActivity.class);
        // The keys `nr`, `bjys`, `wzys`, `sd` and `dx` must match the names `LedShowActivity`
        // reads, or it silently falls back to its defaults.
        intent.putExtra("nr",String.valueOf(binding.textInputEditText.getText()));
        intent.putExtra("bjys",backColor);
        intent.putExtra("wzys",textColor);
        intent.putExtra("sd",binding.seekbar2.getProgress());
        // The size is sent unhalved, so a progress of 120 shows at 120 on the full screen but at
        // 60 in the preview.
        intent.putExtra("dx",binding.seekbar1.getProgress());
        startActivity(intent);
    }
    /**
     * The dialog opens on the current text colour, with presets hidden and the alpha slider shown,
     * so the picked colour may be translucent. A selection updates the field, the swatch and the
     * preview together. Dismissing the dialog without a selection changes nothing.
     */
    private void showTextColorPicker(View view) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.dialogType = 0;
        builder.allowPresets = false;
        builder.color = textColor;
        builder.showAlphaSlider = true;
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                textColor=color;
                binding.textColor.setBackgroundColor(color);
                binding.mv.setTextColor(textColor);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        dialog.show(getSupportFragmentManager(), "选择文本颜色");
    }
    /**
     * Works the same way as the text picker, but for `backColor`, the `backColor` swatch and the
     * preview background.
     */
    private void showBackColorPicker(View view) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.dialogType = 0;
        builder.allowPresets = false;
        builder.color = backColor;
        builder.showAlphaSlider = true;
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                backColor=color;
                binding.backColor.setBackgroundColor(color);
                binding.mv.setBackgroundColor(backColor);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        dialog.show(getSupportFragmentManager(), "选择背景颜色");
    }

    /**
     * A static entry point that lets a caller holding the activity trigger the normal back
     * navigation.
     */
    public static void onBackClick(LedActivity activity, View view) {
        activity.onBackPressed();
    }
}
