package com.ss.android.downloadlib.util;

import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobals;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PermissionRequestRegistry {
    public static Map<String, PermissionCallback> callbacks = Collections.synchronizedMap(new HashMap<>());

    public static void requestPermissions(String[] permissions, PermissionCallback callback) {
        if (permissions != null && permissions.length != 0) {
            String key = String.valueOf(System.currentTimeMillis());
            putCallback(key, callback);
            TTDelegateActivity.startPermissionRequest(key, permissions);
        }
    }

    public static boolean checkPermission(String permission) {
        boolean hasPermission = DownloadGlobals.getDownloadEventListener().hasPermission(DownloadGlobals.getContext(), permission);
        return hasPermission;
    }

    public static PermissionCallback removeCallback(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return callbacks.remove(key);
    }

    public static void notifyGranted(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        PermissionCallback callback = removeCallback(key);
        if (callback == null) {
            return;
        }
        callback.onGranted();
    }

    public static void notifyResult(String key, String result) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        PermissionCallback callback = removeCallback(key);
        if (callback == null) {
            return;
        }
        callback.onResult(result);
    }

    public static void putCallback(String key, PermissionCallback callback) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (callback == null) {
            return;
        }
        callbacks.put(key, callback);
    }

    public interface PermissionCallback {
        void onGranted();

        void onResult(String result);
    }
}
