package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** The 确定 button of the no-root dialogs: closes the dialog. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int action;

    public ConfirmClickListener(AlertDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
