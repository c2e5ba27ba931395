package dialog;

import android.app.Activity;

import app.download.AppUtils;

public final class DialogUtils {

    /** The app's loading dialog (AppUtils.loadingDialog), also kept in ui.LoadingDialogHolder. */
    public static void showLoadingDialog(Activity activity) {
        AppUtils.showLoadingDialog(activity);
        ui.LoadingDialogHolder.dialog = AppUtils.loadingDialog;
    }
}
