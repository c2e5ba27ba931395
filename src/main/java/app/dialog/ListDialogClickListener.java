/*
 * Handles a click on a single-choice list dialog by reading the checked row from the dialog's
 * ListView and acting on it. Action 0 maps rows to power and restart shell commands run through
 * RootShell on a rooted device, or shows a no-root notice dialog otherwise. Any other action shows
 * a loading dialog and starts a background thread for one of two tasks.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.xk.databinding.DialogPermissionBinding;

import app.download.AppUtils;
import app.download.RootShell;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Context context;

    public ListDialogClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                // The which argument is ignored; the row comes from the ListView, which reports -1
                // when no row is checked, and then nothing happens.
                int value = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                if (value != -1) {
                    if (RootShell.isRooted()) {
                        // Rows 0 to 6 each map to one command; a position of 7 or more matches no
                        // check and runs nothing. The checks are separate ifs, but at most one can
                        // match since value does not change.
                        if (value == 0) {
                            RootShell.exec("reboot");
                        }
                        if (value == 1) {
                            RootShell.exec("setprop ctl.restart zygote");
                        }
                        if (value == 2) {
                            RootShell.exec("killall com.android.systemui");
                        }
                        if (value == 3) {
                            RootShell.exec("reboot -p");
                        }
                        if (value == 4) {
                            RootShell.exec("reboot recovery");
                        }
                        if (value == 5) {
                            RootShell.exec("reboot bootloader");
                        }
                        if (value == 6) {
                            RootShell.exec("setprop persist.sys.safemode 1");
                        }
                    } else {
                        DialogPermissionBinding builder = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setView(builder.getRoot()).create();
                        alertDialog.show();
                        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                        // Same 80 percent width as in the input dialog: widthPixels / 10 * 8, e.g.
                        // 720 gives 576.
                        params.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 8;
                        alertDialog.getWindow().setAttributes(params);
                        alertDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                        builder.lottie.setAnimation("error.json");
                        builder.title.setText("无Root权限");
                        builder.subTitle.setText("当前设备没有Root权限，Root权限为系统最高权限，必须获取完整的Root权限才能保证程序的部分功能正常运行");
                        builder.button1.setText("取消");
                        builder.button2.setText("确定");
                        builder.button1.setOnClickListener(new CancelClickListener(alertDialog, 1));
                        builder.button2.setOnClickListener(new ConfirmClickListener(alertDialog, 0));
                    }
                }
                break;
            }
            default: {
                int value = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                if (value != -1) {
                    // Shown on the calling thread before the work goes to a new Thread, so the
                    // click handler returns without waiting for the task.
                    AppUtils.showLoadingDialog(context);
                    if (value == 0) {
                        // Row 0 runs SplashTickOrWallpaperSaveTask with code 12 and the context;
                        // row 1 runs SaveLockWallpaperTask with the context and 1. Each runs on
                        // its own new thread.
                        new Thread(new androidx.constraintlayout.helper.widget.SplashTickOrWallpaperSaveTask(12, context)).start();
                    }
                    if (value == 1) {
                        new Thread(new androidx.profileinstaller.SaveLockWallpaperTask(context, 1)).start();
                    }
                }
                break;
            }
        }
    }
}
