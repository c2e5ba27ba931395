/*
 * Encrypts and decrypts text with a key through Rc4.crypt, and the result can be copied to the
 * clipboard. Encryption turns the input into GBK bytes, runs them through Rc4.crypt with the key
 * and shows the output as lowercase hex. Decryption reverses this: it reads the input as hex,
 * makes the same call with the key and decodes the bytes as GBK. Both actions need non-empty input
 * and key fields. Each writes its result or a failure message into the single text view that the
 * copy button reads.
 */
package com.dradadex.xk.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.htrjk20261998.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityRc4Binding;

import toast.Toaster;

public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {

    private void onDecryptClicked(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toaster.make(context, "请输入内容").show();
        } else if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            Toaster.make(context, "请输入密钥").show();
        } else {
            androidx.activity.result.UiHelpers.animateChanges(binding.getRoot());
            try {
                String inputString = String.valueOf(binding.textInputEditText.getText());
                // Odd-length hex gets one extra byte. For example, input abc has length 3, so the
                // array holds 2 bytes, and the next line pads the text to 0abc, which parses as
                // 0x0a and 0xbc.
                byte[] byteArray = new byte[inputString.length() % 2 == 1 ? (inputString.length() + 1) / 2 : inputString.length() / 2];
                inputString = inputString.length() % 2 == 1 ? "0".concat(inputString) : inputString;
                // Each byte comes from two hex digits. A non-hex pair makes parseInt throw, and
                // the catch below turns that into the decryption failure message.
                for (int i = 0, j = 0; i < inputString.length(); i += 2, j++) {
                    byteArray[j] = (byte) Integer.parseInt(inputString.substring(i, i + 2), 16);
                }
                byte[] decrypt = kotlinx.coroutines.internal.Rc4.crypt(String.valueOf(binding.textInputEditText2.getText()),
                        byteArray);
                // GBK matches the encoding used when encrypting. A wrong key or a different
                // charset produces garbled text here rather than an exception.
                String decrypted = new String(decrypt,"GBK");
                binding.textview.setText(decrypted);
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText("解密失败");
            }
        }
    }

    private void onEncryptClicked(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toaster.make(context, "请输入内容").show();
        } else if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            Toaster.make(context, "请输入密钥").show();
        } else {
            androidx.activity.result.UiHelpers.animateChanges(binding.getRoot());
            try {
                String inputString = String.valueOf(binding.textInputEditText.getText());
                byte[] encrypt = kotlinx.coroutines.internal.Rc4.crypt(String.valueOf(binding.textInputEditText2.getText()),
                        inputString.getBytes("GBK"));
                StringBuffer hexString = new StringBuffer();
                for (int i = 0; i < encrypt.length; i++) {
                    // Masking with 0xFF reads the byte as unsigned, so byte -1 becomes 255 and
                    // prints as ff instead of a sign-extended value.
                    String hex = Integer.toHexString(0xFF & encrypt[i]);
                    // Single-digit values get a leading zero, so byte 5 becomes 05 and every byte
                    // takes exactly two characters, which the decrypt loop depends on.
                    if (hex.length() < 2) {
                        hexString.append(0);
                    }
                    hexString.append(hex);
                }
                binding.textview.setText(hexString.toString());
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText("加密失败");
            }
        }
    }

    /**
     * This static helper runs decryption on the given activity.
     */
    public static void onRc4Click(Rc4Activity activity, View view) {
        activity.onDecryptClicked(view);
    }

    /**
     * This static helper runs encryption on the given activity.
     */
    public static void onActionClick(Rc4Activity activity, View view) {
        activity.onEncryptClicked(view);
    }

    /**
     * This forwards to onCopyClicked.
     */
    public void onViewClick(View view) {
        onCopyClicked(view);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCopyClicked(View view) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Whatever the text view holds is copied, including a failure message or empty text.
        manager.setPrimaryClip(ClipData.newPlainText("clipboard", binding.textview.getText().toString()));
        Toaster.makeSuccess(this, "复制成功").show();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(android.R.color.transparent).navigationBarColor(R.color.md_theme_background).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("RC4加解密");
        binding.ctl.setSubtitle("字符串加解密工具");
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // button1 decrypts and button2 encrypts, and both read the same two input fields.
        binding.button1.setOnClickListener(this::onDecryptClicked);
        binding.button2.setOnClickListener(this::onEncryptClicked);
        binding.copy.setOnClickListener(this::onCopyClicked);
    }

}
