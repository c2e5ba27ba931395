package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.htrjk20261998.R;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivitySpecialBinding;

import toast.ToastUtils;

/** Turns the input into special text: struck through, underlined, reversed or spaced out. */
public class SpecialActivity extends BaseActivity<ActivitySpecialBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "特殊文本生成", "生成删除线、下划线等特殊文字");
        binding.toolbar.setNavigationOnClickListener(new ToolClickHandler(4, this));
        binding.toggle.check(R.id.b1);
        binding.button.setOnClickListener(new ActivityClickListener(8, this));
        binding.copy.setOnClickListener(this::onViewClick);
    }

    /** The toolbar's back arrow and the generate button share this handler. */
    public static void onActionClick(SpecialActivity activity, View view) {
        if (view != activity.binding.button) {
            activity.onBackPressed();
            return;
        }
        String text = String.valueOf(activity.binding.textInputEditText.getText());
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showWarning(activity, "请输入内容").show();
            return;
        }
        int checked = activity.binding.toggle.getCheckedButtonId();
        StringBuilder out = new StringBuilder();
        if (checked == R.id.b3) {
            out.append(new StringBuilder(text).reverse());
        } else {
            String mark = checked == R.id.b1 ? "\u0336" : checked == R.id.b2 ? "\u0332" : " ";
            for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
                out.appendCodePoint(text.codePointAt(i)).append(mark);
            }
        }
        activity.binding.textview.setText(out.toString().trim());
    }

    public void onViewClick(View view) {
        ToolScreens.copy(this, binding.textview.getText());
    }
}
