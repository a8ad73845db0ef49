package app.permission.core.core.callback;

import android.os.Build;

/**
 * Version checks for the permission requests: from Android 13 (API 33) storage access is asked
 * for with the media permissions.
 */
public final class PermissionApiLevel {

    private PermissionApiLevel() {
    }

    public static boolean isApi33() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
