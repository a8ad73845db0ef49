package app.permission.request2;

public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
