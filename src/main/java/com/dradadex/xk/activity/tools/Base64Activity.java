package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityBase64Binding;

import java.nio.charset.StandardCharsets;

import toast.ToastUtils;

/** Encodes the input as Base64 or decodes it, and lets the user copy the result. */
public class Base64Activity extends BaseActivity<ActivityBase64Binding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "Base64加解密", "Base64编码与解码");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(13, this));
        binding.button1.setOnClickListener(view -> convert(true));
        binding.button2.setOnClickListener(view -> convert(false));
        binding.copy.setOnClickListener(view -> ToolScreens.copy(this, binding.textview.getText()));
    }

    public static void onViewClick(Base64Activity activity, View view) {
        activity.onBackPressed();
    }

    private void convert(boolean encode) {
        String text = String.valueOf(binding.textInputEditText.getText());
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showWarning(context, "请输入内容").show();
            return;
        }
        androidx.activity.result.UiHelpers.animateChanges(binding.getRoot());
        try {
            binding.textview.setText(encode
                    ? Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                    : new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            binding.textview.setText(encode ? "加密失败" : "解密失败");
        }
    }
}
