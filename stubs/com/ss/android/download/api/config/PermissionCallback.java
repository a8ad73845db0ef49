package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.PermissionCallback (the download SDK; written from its callers in this tree). */
public interface PermissionCallback {
    void onGranted();

    void onDenied(String permission);
}
