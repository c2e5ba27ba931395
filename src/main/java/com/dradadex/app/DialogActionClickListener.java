/*
 * Routes a click to one of seven behaviors chosen by mode, and casts target and payload to the
 * types that mode expects. A mismatched pair fails with ClassCastException only when the click
 * happens. Modes 0 and 3 run the same play/pause toggle for two music screens: pausing removes the
 * activity's progress runnable and shows the play icon, while resuming posts it again and shows
 * the pause icon. Mode 2 opens a parsed result's URL, mode 4 handles a root check, modes 1 and 5
 * forward to static activity handlers, and every other mode starts an in-app download and closes
 * the dialog.
 */
package com.dradadex.app;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.htrjk20261998.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dradadex.xk.activity.tools.MusicNeteaseActivity;
import com.dradadex.xk.activity.tools.MusicNeteaseSongTask;
import com.dradadex.xk.databinding.ActivityMusicKgBinding;
import com.dradadex.xk.databinding.ActivityMusicNeteaseBinding;
import com.dradadex.xk.databinding.DialogPermissionBinding;
import com.dradadex.xk.music.activity.MusicActivity;

import app.dialog.CloseClickListener;
import app.dialog.DismissClickListener;
import app.download.AppUtils;
import app.download.RootShell;
import parse.ParseResult;

public final class DialogActionClickListener implements View.OnClickListener {
    // Selects which click handler runs; target and payload are interpreted per mode.
    public final int mode;
    public final Object target;
    public final Object payload;

    public DialogActionClickListener(int mode2, Object target2, Object payload2) {
        this.mode = mode2;
        this.target = target2;
        this.payload = payload2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object play = this.payload;
        Object data = this.target;
        switch (i) {
            case 0:
                MusicKgSongTask kgCallback = (MusicKgSongTask) data;
                MediaPlayer binding = (MediaPlayer) play;
                // The player's current state decides the direction. A playing player is paused and
                // its progress updates are removed from the handler, so the progress display stops
                // advancing while paused.
                if (binding.isPlaying()) {
                    binding.pause();
                    MusicKgActivity.getHandler(kgCallback.activity).removeCallbacks(MusicKgActivity.getProgressRunnable(kgCallback.activity));
                    ((ActivityMusicKgBinding) kgCallback.activity.binding).play.setImageResource(R.drawable.twotone_play_arrow_24);
                    return;
                }
                binding.start();
                MusicKgActivity.getHandler(kgCallback.activity).post(MusicKgActivity.getProgressRunnable(kgCallback.activity));
                ((ActivityMusicKgBinding) kgCallback.activity.binding).play.setImageResource(R.drawable.twotone_pause_24);
                return;
            case 1:
                RandomBeautiesActivity.onDialogButtonClick((RandomBeautiesActivity) data, (AlertDialog) play, view);
                return;
            case 2:
                VideoParseResultCallback parseCallback = (VideoParseResultCallback) data;
                ParseResult share = (ParseResult) play;
                // Any failure is printed, and the click then does nothing more. Examples are no
                // installed app being able to handle the VIEW intent, or a null URL in the result.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(share.getUrl()));
                    parseCallback.activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                MusicNeteaseSongTask neteaseCallback = (MusicNeteaseSongTask) data;
                MediaPlayer mp = (MediaPlayer) play;
                // Same toggle as mode 0, applied to the Netease activity's handler, runnable and
                // binding.
                if (mp.isPlaying()) {
                    mp.pause();
                    MusicNeteaseActivity.getHandler(neteaseCallback.activity).removeCallbacks(MusicNeteaseActivity.getProgressRunnable(neteaseCallback.activity));
                    ((ActivityMusicNeteaseBinding) neteaseCallback.activity.binding).play.setImageResource(R.drawable.twotone_play_arrow_24);
                    return;
                }
                mp.start();
                MusicNeteaseActivity.getHandler(neteaseCallback.activity).post(MusicNeteaseActivity.getProgressRunnable(neteaseCallback.activity));
                ((ActivityMusicNeteaseBinding) neteaseCallback.activity.binding).play.setImageResource(R.drawable.twotone_pause_24);
                return;
            case 4:
                AlertDialog alertDialog = (AlertDialog) data;
                Context context = (Context) play;
                // The calling dialog is dismissed first in both branches; with root the command
                // runs directly and no further UI is shown.
                alertDialog.dismiss();
                if (RootShell.isRoot()) {
                    RootShell.exec("dumpsys battery reset");
                    return;
                }
                // Without root, a permission dialog is built from its own binding, shown, and then
                // sized and styled through its window.
                DialogPermissionBinding inflate = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                AlertDialog create = new MaterialAlertDialogBuilder(context).setView(inflate.getRoot()).create();
                create.show();
                WindowManager.LayoutParams attr = create.getWindow().getAttributes();
                // Width is 80% of the screen, dividing before multiplying: 1080 px gives 108 * 8 =
                // 864, and 1085 px also gives 864 because the remainder is dropped.
                attr.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 8;
                android.support.v4.media.ViewHelpers.styleDialogWindow(create, attr, R.style.MyDialogScale);
                inflate.lottie.setAnimation("error.json");
                // The title, subtitle and button labels say that full root access is required. The
                // first button is wired to DismissClickListener and the second to
                // CloseClickListener, both with the new dialog.
                inflate.title.setText("无Root权限");
                inflate.subTitle.setText("当前设备没有Root权限，Root权限为系统最高权限，必须获取完整的Root权限才能保证程序的部分功能正常运行");
                inflate.button1.setText("取消");
                inflate.button2.setText("确定");
                inflate.button1.setOnClickListener(new DismissClickListener(create, 2));
                inflate.button2.setOnClickListener(new CloseClickListener(create, 3));
                return;
            case 5:
                MusicActivity.onSheetOptionClick((MusicActivity) data, (BottomSheetDialog) play, view);
                return;
            default:
                // Default covers every mode other than 0 to 5; a null listener skips the download
                // callback, but the dialog is still dismissed.
                AppUtils.DownloadChoiceListener downloadChoiceListener = (AppUtils.DownloadChoiceListener) data;
                AppCompatDialog dialog = (AlertDialog) play;
                if (downloadChoiceListener != null) {
                    downloadChoiceListener.onInnerDownload();
                }
                dialog.dismiss();
                return;
        }
    }
}
