package com.ss.android.download.api.config;

import android.app.Activity;

/** Stand-in for com.ss.android.download.api.config.DownloadEventListener (the download SDK; written from its callers in this tree): the permission handler under the names its callers use. */
public interface DownloadEventListener extends PermissionHandler {
    default void handlePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
