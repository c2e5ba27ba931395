/*
 * Acts on a choice made in a list dialog. Cases 0 to 2 and the default forward to activity or
 * fragment handlers. Case 3 applies a display density chosen from a single-choice list through a
 * root shell, or explains that root is missing.
 */
package com.dradadex.app;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.media.ViewHelpers;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.xk.activity.tools.MusicQqActivity;
import com.dradadex.xk.databinding.DialogPermissionBinding;
import com.dradadex.xk.fragment.AppListFragment;

import app.dialog.CloseClickListener;
import app.dialog.DismissClickListener;
import app.download.RootShell;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Its type depends on index: an activity, a fragment or a plain Context for case 3.
     */
    public final Object target;
    public final int index;

    public PermissionDialogClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface _dialog, int position) {
        int i1 = index;
        Object o = target;
        switch (i1) {
        case 0:
            {
                BuyerWeifareActivity.onApiSelected((BuyerWeifareActivity) o, _dialog, position);
                return;
            }
        case 1:
            {
                StartActivity.openBackupVersionTwo((StartActivity) o, _dialog, position);
                return;
            }
        case 2:
            {
                MusicQqActivity.onChoiceDialogClick((MusicQqActivity) o, _dialog, position);
                return;
            }
        case 3:
            {
                Context context = (Context) o;
                // Reads the checked row rather than the clicked position, so the choice is
                // whatever the single-choice list currently has selected.
                int index = ((AlertDialog) _dialog).getListView().getCheckedItemPosition();
                // A value of -1 means no row is checked, and then nothing happens at all.
                if (index != -1) {
                    // Root is checked only after a row is chosen, so the missing-root dialog
                    // appears on confirm, not on open.
                    if (RootShell.isRootAvailable()) {
                        // Rows map to densities 320 + 40 × row, so row 3 gives wm density 440.
                        // Rows 6 and above match no branch and change nothing.
                        if (index == 0) {
                            RootShell.execRootCommand("wm density 320");
                        }
                        if (index == 1) {
                            RootShell.execRootCommand("wm density 360");
                        }
                        if (index == 2) {
                            RootShell.execRootCommand("wm density 400");
                        }
                        if (index == 3) {
                            RootShell.execRootCommand("wm density 440");
                        }
                        if (index == 4) {
                            RootShell.execRootCommand("wm density 480");
                        }
                        if (index == 5) {
                            RootShell.execRootCommand("wm density 520");
                        }
                    } else {
                        // Without root, a separate custom dialog explains that root permission is
                        // needed instead of running the command.
                        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
                        dialog.show();
                        // The width is applied after show(), so the window and its attributes
                        // already exist when they are changed.
                        WindowManager.LayoutParams par = dialog.getWindow().getAttributes();
                        // Integer math divides first, so a 1080 px screen gives 108 × 8 = 864 px,
                        // about 80% of the width.
                        par.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                        ViewHelpers.styleDialogWindow(dialog, par, R.style.MyDialogScale);
                        // The animation is loaded from an asset named by this string, so the file
                        // must exist in the app's assets.
                        binding.lottie.setAnimation("error.json");
                        binding.title.setText("无Root权限");
                        binding.subTitle.setText("当前设备没有Root权限，Root权限为系统最高权限，必须获取完整的Root权限才能保证程序的部分功能正常运行");
                        binding.button1.setText("取消");
                        binding.button2.setText("确定");
                        // Both buttons get listeners bound to this dialog, so each can close it
                        // without holding the outer dialog.
                        binding.button1.setOnClickListener(new DismissClickListener(dialog, 1));
                        binding.button2.setOnClickListener(new CloseClickListener(dialog, 2));
                    }
                }
                return;
            }
        default:
            {
                AppListFragment.onRouteConfirmed((AppListFragment) o, _dialog, position);
                return;
            }
        }
    }
}
