package app.permission;

import java.util.ArrayList;

/** Result of a permission request: the granted or the denied permissions. */
public interface PermissionCallback {
    void onGranted(ArrayList permissions, boolean allGranted);

    void onDenied(ArrayList permissions, boolean everDenied);
}
