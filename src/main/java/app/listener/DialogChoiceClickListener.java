package app.listener;

import android.app.Dialog;
import android.view.View;

import app.download.AppUtils;

/** The 复制链接 button of the download dialog: closes the dialog and hands on to onCopyLink. */
public final class DialogChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final AppUtils.DownloadChoiceListener listener;
    public final Dialog dialog;

    public DialogChoiceClickListener(int action, AppUtils.DownloadChoiceListener listener, Dialog dialog) {
        this.action = action;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) listener.onCopyLink();
    }
}
