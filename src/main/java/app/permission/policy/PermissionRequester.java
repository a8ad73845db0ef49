package app.permission.policy;

import android.app.Activity;

import app.permission.common.PermissionResultListener;

import java.util.List;

public interface PermissionRequester {
    void requestPermissions(Activity context, List<String> permissions, PermissionResultListener callback);

    void onGranted(Activity context, List<String> permissions, List<String> grantedPermissions, boolean never, PermissionResultListener callback);

    void onDenied(Activity context, List<String> permissions, List<String> deniedPermissions, boolean never, PermissionResultListener callback);
}
