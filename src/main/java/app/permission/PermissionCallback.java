package app.permission;

public interface PermissionCallback {

    void onGranted(String[] currentGrantedPermissions);

    void onDenied(String[] newlyDeniedPermissions);
}
