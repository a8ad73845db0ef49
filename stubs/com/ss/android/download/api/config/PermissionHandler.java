package com.ss.android.download.api.config;

import android.app.Activity;
import android.content.Context;

/** Stand-in for com.ss.android.download.api.config.PermissionHandler (the download SDK; written from its callers in this tree): asks for and checks runtime permissions. */
public interface PermissionHandler {
    void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback);

    boolean hasPermission(Context context, String permission);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
