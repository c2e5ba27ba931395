package com.dradadex.app;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dradadex.xk.databinding.DialogEditBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialog.BatteryShowListener;

/**
 * 自定义 of the DPI dialog: asks for a density value in an input dialog, whose 修改 button sets it
 * (kind 2: DPI).
 */
public final class DpiCustomListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final DialogEditBinding binding;
    public final int kind;

    public DpiCustomListener(Context context, DialogEditBinding binding, int kind) {
        this.context = context;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton("修改", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.setTitle("自定义DPI");
        dialog.setView(binding.getRoot());
        binding.textInputLayout.setHint("请输入DPI值");
        binding.textInputEditText.setInputType(2);
        dialog.setOnShowListener(new BatteryShowListener(kind, context, dialog, binding));
        dialog.show();
    }
}
