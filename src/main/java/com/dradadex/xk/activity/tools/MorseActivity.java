/*
 * Translates between text and Morse code on demand and lets the result be copied. button1 decodes
 * and button2 encodes the input field's text with a new MorseCodec on each click. The result goes
 * into textview, or a failure message does if the codec throws. The copy button puts whatever
 * textview currently shows onto the clipboard.
 */
package com.dradadex.xk.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityMorseBinding;

import toast.ToastUtils;
import util.MorseCodec;
import android.view.View;

public class MorseActivity extends BaseActivity<ActivityMorseBinding> {

	@Override
	public void initActivity(Bundle savedInstanceState) {
		//设置沉浸式状态栏
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(((ActivityMorseBinding) binding).toolbar);
		immersionBar.statusBarColor(android.R.color.transparent);
		immersionBar.navigationBarColor(R.color.md_theme_background);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
		immersionBar.init();

		setSupportActionBar(((ActivityMorseBinding) binding).toolbar);//初始化Toolbar
		((ActivityMorseBinding) binding).ctl.setTitle("摩斯电码"); //设置CollapsingToolbarLayout大标题
		((ActivityMorseBinding) binding).ctl.setSubtitle("摩尔斯电码翻译"); //设置CollapsingToolbarLayout小标题
		((ActivityMorseBinding) binding).toolbar.setNavigationOnClickListener(view -> onBackPressed()); //设置返回键

		((ActivityMorseBinding) binding).button1.setOnClickListener(view -> {
			// Empty input only shows a warning toast; no codec is created and textview keeps its
			// previous text.
			if (TextUtils.isEmpty(((ActivityMorseBinding) binding).textInputEditText.getText())) {
				ToastUtils.showWarning(context, "请输入内容").show();
			} else {
				androidx.activity.result.UiHelpers.animateChanges(binding.getRoot());//收起键盘
				// Any exception from the codec is caught and reported in textview as a decode
				// failure instead of ending the activity.
				try {
					MorseCodec morse = new MorseCodec();
					((ActivityMorseBinding) binding).textview.setText(morse.decode(String.valueOf(((ActivityMorseBinding) binding).textInputEditText.getText())));
				} catch (Exception e) {
					e.printStackTrace();
					((ActivityMorseBinding) binding).textview.setText("解密失败");
				}
			}
		});
		((ActivityMorseBinding) binding).button2.setOnClickListener(view -> {
			// Same checks as the decode button; only the codec call and the failure message
			// differ.
			if (TextUtils.isEmpty(((ActivityMorseBinding) binding).textInputEditText.getText())) {
				ToastUtils.showWarning(context, "请输入内容").show();
			} else {
				androidx.activity.result.UiHelpers.animateChanges(binding.getRoot());//收起键盘
				try {
					MorseCodec morse = new MorseCodec();
					((ActivityMorseBinding) binding).textview.setText(morse.encode(String.valueOf(((ActivityMorseBinding) binding).textInputEditText.getText())));
				} catch (Exception e) {
					e.printStackTrace();
					((ActivityMorseBinding) binding).textview.setText("加密失败");
				}
			}
		});
		((ActivityMorseBinding) binding).copy.setOnClickListener(view -> {
			ClipboardManager cb = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
			// There is no emptiness check, so the copied text can be an empty string or a failure
			// message.
			ClipData mClipData = ClipData.newPlainText("clipboard", ((ActivityMorseBinding) binding).textview.getText().toString());
			cb.setPrimaryClip(mClipData);

			ToastUtils.showSuccess(this, "复制成功").show();
		});
	}

    /**
     * Static entry that only forwards to the given activity's onBackPressed.
     */
    public static void onViewClick(MorseActivity activity, View view) {
        activity.onBackPressed();
    }
}
