/*
 * Small checks on the running process's permissions and on a device setting.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.ads.util.StringKeys;

public class PermissionChecker2 {
    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException(StringKeys.decode(""));
        }
        // Starts as granted, so a failed check reports denied only when needsRuntimeCheck is true.
        int result = PackageManager.PERMISSION_GRANTED;
        try {
            result = context.checkPermission(permission,
                    android.os.Process.myPid(),
                    android.os.Process.myUid());
        } catch (Exception e) {
            if (needsRuntimeCheck(context)) {
                result = PackageManager.PERMISSION_DENIED;
            }
        }
        return result;
    }

    public static boolean isAdbEnabled(Context context) {
        // From API 17 the setting is read from Settings.Global, earlier from Settings.System; a
        // missing setting counts as 0, and only 1 means enabled.
        if (Build.VERSION.SDK_INT >= 17) {
            int flag = Settings.Global.getInt(context.getContentResolver(),
                    StringKeys.decode(""),
                    0);
            return flag == 1;
        } else {
            int flag = Settings.System.getInt(context.getContentResolver(),
                    StringKeys.decode(""),
                    0);
            return flag == 1;
        }
    }

    public static boolean needsRuntimeCheck(Context context) {
        // True only when both the app's target SDK and the device are API 23 or newer, the runtime
        // permission model.
        return context.getApplicationInfo().targetSdkVersion >= 23 &&
                Build.VERSION.SDK_INT >= 23;
    }
}
