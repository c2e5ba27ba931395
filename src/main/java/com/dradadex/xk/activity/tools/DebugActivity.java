package com.dradadex.xk.activity.tools;

import android.os.Bundle;
import android.view.View;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityDebugBinding;

/** Shows the text handed in under the extra "text" (e.g. an error report) so it can be read and copied. */
public class DebugActivity extends BaseActivity<ActivityDebugBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "调试信息", "");
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.IndexedClickDispatcher(15, this));
        binding.textview.setText(getIntent().getStringExtra("text"));
    }

    public static void onViewClick(DebugActivity activity, View view) {
        activity.onBackPressed();
    }
}
