package com.dradadex.app;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.media.ViewHelpers;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.xk.activity.tools.MusicNeteaseActivity;
import com.dradadex.xk.databinding.DialogPermissionBinding;
import com.dradadex.xk.fragment.AppListFragment;

import app.download.RootShell;

/**
 * Handles dialog clicks by mode. Mode 0 forwards to the short-video API handler, mode 1 to the
 * music source handler, and any mode other than 0 to 2 to the app list fragment. Mode 2 applies an
 * immersive display setting picked from a single-choice list. For that case the target must be a
 * Context and the dialog an AlertDialog. With root the matching settings command runs; without it,
 * a dialog explains that root is required.
 */
public final class MultiDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiDialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        int checkedItemPosition;
        switch (mode) {
            case 0:
                ShortVideoActivity.handleApiChoice((ShortVideoActivity) target, dialogInterface, i);
                return;
            case 1:
                MusicNeteaseActivity.onSourceSelected((MusicNeteaseActivity) target, dialogInterface, i);
                return;
            case 2:
                Context context = (Context) target;
                // Reads the checked row rather than the argument i, so a confirm button press
                // still sees the selected radio item. A value of -1 means nothing is checked, and
                // the method returns without doing anything.
                checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                if (checkedItemPosition != -1) {
                    // Applies the chosen immersive mode through a root shell
                    if (RootShell.isRooted()) {
                        // Positions 0, 1 and 2 set policy_control to hide the status bar, the
                        // navigation bar or both for all apps via the wildcard. Position 3 resets
                        // the policy to null. Any other position runs no command but still
                        // returns.
                        if (checkedItemPosition == 0) {
                            RootShell.exec("settings put global policy_control immersive.status=*");
                        }
                        if (checkedItemPosition == 1) {
                            RootShell.exec("settings put global policy_control immersive.navigation=*");
                        }
                        if (checkedItemPosition == 2) {
                            RootShell.exec("settings put global policy_control immersive.full=*");
                        }
                        if (checkedItemPosition == 3) {
                            RootShell.exec("settings put global policy_control null");
                            return;
                        }
                        return;
                    }
                    // Without root, no command runs; a custom permission dialog is built and shown
                    // instead.
                    DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
                    dialog.show();
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    // Sets the width to about 80% of the screen. Division happens before
                    // multiplying, so a 1080 px screen gives 1080/10 = 108, times 8 = 864 px, and
                    // 1085 px also gives 864.
                    attributes.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 8;
                    ViewHelpers.styleDialogWindow(dialog, attributes, R.style.MyDialogScale);
                    binding.lottie.setAnimation("error.json");
                    binding.title.setText("无Root权限");
                    binding.subTitle.setText("当前设备没有Root权限，Root权限为系统最高权限，必须获取完整的Root权限才能保证程序的部分功能正常运行");
                    binding.button1.setText("取消");
                    binding.button2.setText("确定");
                    // Both buttons get their own listener from app.dialog.
                    binding.button1.setOnClickListener(new app.dialog.DismissClickListener(dialog, 0));
                    binding.button2.setOnClickListener(new app.dialog.CloseClickListener(dialog, 0));
                    return;
                }
                return;
            default:
                AppListFragment.onChannelSelected((AppListFragment) target, dialogInterface, i);
                return;
        }
    }
}
