package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionCallback;

/**
 * Asks for a list of permissions from an activity. Runtime permissions go through the system
 * dialog; special ones (write settings, overlay, all-files access) can only be granted in their
 * settings screen, so while missing they are reported as denied for good.
 */
public class PermissionRequest {
    public final List<String> permissionList = new ArrayList<>();
    private final Activity activity;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest addPermission(String permission) {
        if (!permissionList.contains(permission)) permissionList.add(permission);
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case Manifest.permission.WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager();
                return isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            default:
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** The permission asked at run time for a non-special one: below Android 11 all-files access is the write-storage permission that isGranted checks. */
    static String runtimePermission(String permission) {
        return permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }

    static boolean isSpecial(String permission) {
        return permission.equals(Manifest.permission.WRITE_SETTINGS) || permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)
                || (permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    /** Opens the screen where the given permissions can be granted by hand. */
    public static void startPermissionActivity(Context context, List permissions) {
        Intent intent = PermissionSettings.getSettingsIntent(context, permissions);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void request(PermissionCallback callback) {
        ArrayList<String> ask = new ArrayList<>();
        for (String p : permissionList) {
            if (!isGranted(activity, p) && !isSpecial(p)) ask.add(runtimePermission(p));
        }
        if (ask.isEmpty()) {
            report(callback);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permissions." + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    report(callback);
                });
        launcher[0].launch(ask.toArray(new String[0]));
    }

    private void report(PermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissionList) {
            if (isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= isSpecial(p) || !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtimePermission(p));
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }
}
