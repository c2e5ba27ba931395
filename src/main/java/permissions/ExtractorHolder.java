package permissions;

/** Result of a PermissionRequest: onGranted(granted, all granted), onDenied(denied, denied for good). */
public interface ExtractorHolder extends app.permission.PermissionCallback {
}
