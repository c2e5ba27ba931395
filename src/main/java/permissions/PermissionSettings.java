package permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

/** The settings screen where a denied permission is granted: its special screen, else the app's details. */
public final class PermissionSettings {

    public static Intent getSettingsIntent(Context context, List permissions) {
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        if (permissions != null && permissions.size() == 1) {
            Object p = permissions.get(0);
            if (Manifest.permission.WRITE_SETTINGS.equals(p)) action = Settings.ACTION_MANAGE_WRITE_SETTINGS;
            if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(p)) action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
            }
        }
        return new Intent(action, uri);
    }
}
