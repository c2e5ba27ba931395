package ui;

import androidx.appcompat.app.AlertDialog;

/** The loading dialog shown last by dialog.DialogUtils (the same as AppUtils.loadingDialog). */
public final class LoadingDialogHolder {
    public static AlertDialog dialog;
}
