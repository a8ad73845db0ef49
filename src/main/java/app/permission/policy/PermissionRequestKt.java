package app.permission.policy;

import android.app.Activity;

import app.permission.common.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementations for {@link PermissionRequester}.
 */
public final class PermissionRequestKt {
    public static void requestPermissionsDefault(PermissionRequester $this$requestPermissionsDefault, Activity context, List<String> permissions, PermissionResultListener callback) {
        ArrayList<String> permissionList = new ArrayList<>(permissions);
        PermissionLauncher.requestPermissions(context, permissionList, $this$requestPermissionsDefault, callback);
    }

    public static void onGranted(PermissionRequester $this$onGranted, Activity context, List<String> permissions, List<String> grantedPermissions, boolean never, PermissionResultListener callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, never);
    }

    public static void onDenied(PermissionRequester $this$onDenied, Activity context, List<String> permissions, List<String> deniedPermissions, boolean never, PermissionResultListener callback) {
        if (callback == null) {
            return;
        }
        callback.onDenied(deniedPermissions, never);
    }
}
