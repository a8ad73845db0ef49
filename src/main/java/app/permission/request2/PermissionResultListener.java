package app.permission.request2;

public interface PermissionResultListener {
    void onGranted();

    void onDenied();
}
