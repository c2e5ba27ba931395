package permission;

import android.content.Context;

/** Whether a permission is granted, special permissions included (see permissions.PermissionRequest). */
public final class PermissionChecker {
    public static boolean hasPermission(Context context, String permission) {
        return permissions.PermissionRequest.isGranted(context, permission);
    }
}
