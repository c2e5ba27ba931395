package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityPictureColorMakeBinding;
import com.dradadex.xk.widget.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import app.download.AppUtils;
import toast.ToastUtils;

/** Makes a 1080×1920 picture of one colour, typed as #RRGGBB or picked, and saves it. */
public class PictureColorMakeActivity extends BaseActivity<ActivityPictureColorMakeBinding> {
    private Bitmap result;
    /** The picked colour is written into the field and previewed; a picker rebuilt with the screen gets it again. */
    private final ColorPickerDialogListener colourListener = new ColorPickerDialogListener() {
        @Override
        public void onColorSelected(int dialogId, int color) {
            binding.textInputEditText.setText(String.format("#%06X", color & 0xFFFFFF));
            getListmap1(PictureColorMakeActivity.this, String.valueOf(binding.textInputEditText.getText()));
        }

        @Override
        public void onDialogDismissed(int dialogId) {
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "纯色图制作", "生成纯色壁纸");
        Fragment shownPicker = getSupportFragmentManager().findFragmentByTag("选择颜色");
        if (shownPicker instanceof ColorPickerDialog) {
            ((ColorPickerDialog) shownPicker).setColorPickerDialogListener(colourListener);
        }
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.textInputLayout.setEndIconOnClickListener(view -> pickColour());
        binding.button1.setOnClickListener(view -> getListmap1(this, String.valueOf(binding.textInputEditText.getText())));
        binding.button2.setOnClickListener(view -> {
            getListmap1(this, String.valueOf(binding.textInputEditText.getText()));
            if (result == null) return;
            String path = ToolScreens.save(this, result, "Color");
            if (path != null) {
                AppUtils.showLoadingDialog(context);
                MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanCompletionListener(this, path, 1));
            }
        });
    }

    /** The end icon offers the colour picker; the picked colour is written into the field and previewed. */
    private void pickColour() {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.allowPresets = false;
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(colourListener);
        dialog.show(getSupportFragmentManager(), "选择颜色");
    }

    /** Fills the preview with the colour written in text; a malformed colour is refused. */
    public static void getListmap1(PictureColorMakeActivity activity, String text) {
        int color;
        try {
            color = Color.parseColor(text.trim().startsWith("#") ? text.trim() : "#" + text.trim());
        } catch (IllegalArgumentException e) {
            activity.binding.textInputLayout.setError("颜色格式错误");
            activity.result = null;
            return;
        }
        activity.binding.textInputLayout.setErrorEnabled(false);
        activity.result = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        activity.result.eraseColor(color);
        activity.binding.image.setImageBitmap(activity.result);
    }

    public static void onMediaScanned(PictureColorMakeActivity activity, String path, String scannedPath, Uri uri) {
        activity.runOnUiThread(() -> {
            AppUtils.loadingDialog.dismiss();
            ToastUtils.showSuccess(activity, "已保存到" + path).show();
        });
    }
}
