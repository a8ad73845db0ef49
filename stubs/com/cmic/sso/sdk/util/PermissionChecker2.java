/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: whether the app holds a permission. */
package com.cmic.sso.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker2 {
    public static boolean hasPermission(Context context, String permission) {
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean checkPermission(Context context, String permission) {
        return hasPermission(context, permission);
    }
}
