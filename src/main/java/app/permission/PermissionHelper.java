package app.permission;

import android.content.Context;

import java.util.List;

public final class PermissionHelper {

    /** Opens the settings screen where the permissions denied for good can be granted. */
    public static void startPermissionActivity(Context context, List list) {
        permissions.PermissionRequest.startPermissionActivity(context, list);
    }
}
