package app.permission.policy;

import android.app.Activity;

import app.permission.common.AdLogger;

import java.util.List;

public interface PermissionRequester {
    void requestPermissions(Activity context, List<String> permissions, AdLogger callback);

    void onGranted(Activity context, List<String> permissions, List<String> grantedPermissions, boolean never, AdLogger callback);

    void onDenied(Activity context, List<String> permissions, List<String> deniedPermissions, boolean never, AdLogger callback);
}
