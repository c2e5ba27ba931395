package com.dradadex.xk.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.jaredrummler.android.colorpicker.ColorPickerView;

/**
 * A colour wheel with an optional alpha slider in a dialog; 确定 hands the colour to the listener.
 * Only the custom picker is drawn, so dialogType and allowPresets are kept but change nothing.
 */
public class ColorPickerDialog extends DialogFragment {
    private ColorPickerDialogListener listener;
    private ColorPickerView picker;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public int dialogType;
        public boolean allowPresets = true;
        public int color = Color.BLACK;
        public boolean showAlphaSlider;

        public ColorPickerDialog create() {
            ColorPickerDialog dialog = new ColorPickerDialog();
            // The arguments outlive the dialog's re-creation with its screen.
            Bundle arguments = new Bundle();
            arguments.putInt("color", color);
            arguments.putBoolean("showAlphaSlider", showAlphaSlider);
            dialog.setArguments(arguments);
            return dialog;
        }
    }

    public void setColorPickerDialogListener(ColorPickerDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        picker = new ColorPickerView(requireContext());
        picker.setAlphaSliderVisible(requireArguments().getBoolean("showAlphaSlider"));
        picker.setColor(requireArguments().getInt("color"), true);
        return new MaterialAlertDialogBuilder(requireContext())
                .setView(picker)
                .setPositiveButton("确定", (d, which) -> onColorConfirm(this, d, which))
                .create();
    }

    public static void onColorConfirm(ColorPickerDialog dialog, DialogInterface dialogInterface, int which) {
        onConfirmClick(dialog, null);
    }

    public static void onConfirmClick(ColorPickerDialog dialog, View v) {
        if (dialog.listener != null) {
            dialog.listener.onColorSelected(0, dialog.picker.getColor());
        }
        dialog.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismissed(0);
        }
    }
}
