/*
 * Handles the result of the storage permission request made from a dialog. When every permission
 * is granted it dismisses that dialog and creates two fixed folders under the external storage
 * root and the app name; a partial grant does nothing. On denial it passes the permissions to
 * PermissionHelper.startPermissionActivity when everDenied is true, and otherwise shows a short
 * failure toast.
 */
package app.download;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import com.app.htrjk20261998.R;

import java.util.ArrayList;

public final class StoragePermissionCallback implements PermissionCallback {
    private final Context context;
    private final AlertDialog dialog;


    public StoragePermissionCallback(final AlertDialog dialog,
                                     final Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onGranted(final ArrayList permissions,
                                final boolean allGranted) {
        if (allGranted) {
            dialog.dismiss();
            FileUtils.createDirs(FileUtils.getExternalStoragePath() + "/" +
                    context.getString(R.string.app_name) + "/\u8f6f\u4ef6/");
            FileUtils.createDirs(FileUtils.getExternalStoragePath() + "/" +
                    context.getString(R.string.app_name) + "/\u56fe\u7247/");
        }
    }

    @Override
    public final void onDenied(final ArrayList permissions,
                               final boolean everDenied) {
        if (everDenied) {
            PermissionHelper.startPermissionActivity(context, permissions);
        } else {
            Toast.makeText(context, "\u83b7\u53d6\u6743\u9650\u5931\u8d25",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
