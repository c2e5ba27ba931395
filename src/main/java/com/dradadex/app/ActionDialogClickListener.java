/*
 * Routes one dialog button click to a handler chosen by a fixed kind code, passing along the
 * dialog and the pressed button index. Kinds 0, 1 and 3 forward to static handlers on the start
 * screen, the video parse screen and the game list fragment, and any value outside 0 to 3 goes to
 * the color picker's confirm handler. Kind 2 is handled here: with root it runs a shell command
 * that resets the screen density, and without root it builds and shows a dialog explaining that
 * root is missing. The target is cast according to kind, so a mismatched pair fails with
 * ClassCastException at click time.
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
import com.dradadex.xk.activity.tools.DialogClickListener;
import com.dradadex.xk.databinding.DialogPermissionBinding;
import com.dradadex.xk.fragment.GameListFragment;
import com.dradadex.xk.widget.ColorPickerDialog;

import app.dialog.CloseClickListener;
import app.download.RootShell;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    /**
     * Selects the branch in onClick and must agree with the runtime class of target.
     */
    public final int kind;

    public ActionDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch(kind) {
            case 0: {
                StartActivity.openBackupVersionOne((StartActivity) target, dialogInterface, which);
            } break;
            case 1: {
                VideoParseActivity.onApiChosen((VideoParseActivity) target, dialogInterface, which);
            } break;
            case 2: {
                // Resetting the screen density needs root; without it, explain why
                Context context = (Context) target;
                if(RootShell.isRoot()) {
                    RootShell.exec("wm density reset");
                } else {
                    DialogPermissionBinding binding = DialogPermissionBinding.inflate(
                            LayoutInflater.from(context)
                    );
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                            .setView(binding.getRoot())
                            .create();
                    // The dialog is shown before its window attributes are changed, so the width
                    // and style below apply to the visible window.
                    dialog.show();
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    // Integer division comes first, giving about 80% of the screen width rounded
                    // down in steps of ten pixels. For example, 1080 px gives 108 * 8 = 864, and
                    // 1089 px also gives 864.
                    params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                    ViewHelpers.styleDialogWindow(dialog, params, R.style.MyDialogScale);
                    binding.lottie.setAnimation("error.json");
                    binding.title.setText("无Root权限");
                    binding.subTitle.setText("当前设备没有Root权限，Root权限为系统最高权限，必须获取完整的Root权限才能保证程序的部分功能正常运行");
                    binding.button1.setText("取消");
                    binding.button2.setText("确定");
                    // Both buttons get the same dialog so that their listeners can act on it.
                    binding.button1.setOnClickListener(new CloseClickListener(dialog, 1));
                    binding.button2.setOnClickListener(new DialogClickListener(dialog, 1));
                }
            } break;
            case 3: {
                GameListFragment.onDialogClick(
                        (GameListFragment) target,
                        dialogInterface,
                        which
                );
            } break;
            default: {
                ColorPickerDialog.onColorConfirm((ColorPickerDialog) target, dialogInterface, which);
            }
        }

    }
}
