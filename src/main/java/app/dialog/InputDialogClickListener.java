/*
 * Validates the number typed into an edit dialog and applies it through RootShell: for action 0 as
 * the battery level, for any other action as the display density. Rejected input sets an error on
 * the text layout and leaves the dialog open. Accepted input dismisses the dialog first, then runs
 * the shell command if RootShell.isRooted() is true; otherwise it builds a second dialog at 80
 * percent of the screen width saying root access is missing, and gives its two buttons click
 * listeners built with that dialog.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.xk.activity.tools.DialogClickListener;
import com.dradadex.xk.databinding.DialogEditBinding;
import com.dradadex.xk.databinding.DialogPermissionBinding;

import app.download.RootShell;

public final class InputDialogClickListener implements View.OnClickListener {

    public final int action;
    public final DialogEditBinding binding;
    public final AlertDialog dialog;
    public final Context context;

    public InputDialogClickListener(int action, Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.action = action;
        this.binding = binding;
        this.dialog = dialog;
        this.context = context;
    }

    /**
     * Returns 0 for anything Integer.parseInt rejects, e.g. "abc", "1.5" or "99999999999" (beyond
     * int range), so the caller's <= 0 check treats all of these like a non-positive value.
     */
    private static int parseLevel(CharSequence text) {
        try {
            return Integer.parseInt(String.valueOf(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Empty text gets its own message, checked before the numeric check runs.
                if (TextUtils.isEmpty(binding.textInputEditText.getText().toString())) {
                    binding.textInputLayout.setError("请输入电量值");
                    binding.textInputLayout.setErrorEnabled(true);
                } else if (parseLevel(binding.textInputEditText.getText()) <= 0) {
                    binding.textInputLayout.setError("请输入＞0的数值");
                    binding.textInputLayout.setErrorEnabled(true);
                } else {
                    dialog.dismiss();
                    if (RootShell.isRooted()) {
                        // The command uses the raw field text that passed the parse check, e.g.
                        // "50" gives "dumpsys battery set level 50".
                        RootShell.exec("dumpsys battery set level " + binding.textInputEditText.getText());
                    } else {
                        DialogPermissionBinding builder = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setView(builder.getRoot()).create();
                        alertDialog.show();
                        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                        // Integer division truncates before scaling: a 1080-pixel-wide screen
                        // gives 108 * 8 = 864, and 1085 also gives 864, about 80 percent of the
                        // width.
                        params.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 8;
                        alertDialog.getWindow().setAttributes(params);
                        alertDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                        builder.lottie.setAnimation("error.json");
                        builder.title.setText("无Root权限");
                        builder.subTitle.setText("当前设备没有Root权限，Root权限为系统最高权限，必须获取完整的Root权限才能保证程序的部分功能正常运行");
                        builder.button1.setText("取消");
                        builder.button2.setText("确定");
                        // This branch gives the first button a CancelClickListener and the second
                        // a ConfirmClickListener; the density branch below uses
                        // DialogClickListener and CancelClickListener with other action codes.
                        builder.button1.setOnClickListener(new CancelClickListener(alertDialog, 2));
                        builder.button2.setOnClickListener(new ConfirmClickListener(alertDialog, 1));
                    }
                }
                break;
            }
            default: {
                // No parse happens here: isDigitsOnly rejects signs and separators such as "-1" or
                // "4.0" but accepts "0" and digit strings of any length.
                if (TextUtils.isEmpty(binding.textInputEditText.getText())
                        || !TextUtils.isDigitsOnly(binding.textInputEditText.getText())) {
                    binding.textInputLayout.setError("请输入DPI值");
                    binding.textInputLayout.setErrorEnabled(true);
                } else {
                    dialog.dismiss();
                    if (RootShell.isRooted()) {
                        // e.g. "440" runs "wm density 440".
                        RootShell.exec("wm density " + binding.textInputEditText.getText());
                    } else {
                        DialogPermissionBinding builder = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setView(builder.getRoot()).create();
                        alertDialog.show();
                        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                        params.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 8;
                        alertDialog.getWindow().setAttributes(params);
                        alertDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                        builder.lottie.setAnimation("error.json");
                        builder.title.setText("无Root权限");
                        builder.subTitle.setText("当前设备没有Root权限，Root权限为系统最高权限，必须获取完整的Root权限才能保证程序的部分功能正常运行");
                        builder.button1.setText("取消");
                        builder.button2.setText("确定");
                        builder.button1.setOnClickListener(new DialogClickListener(alertDialog, 2));
                        builder.button2.setOnClickListener(new CancelClickListener(alertDialog, 3));
                    }
                }
                break;
            }
        }
    }
}
