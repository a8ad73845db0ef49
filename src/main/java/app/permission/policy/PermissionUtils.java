package app.permission.policy;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checks used by the policies: name comparison, granted state, and "denied for good"
 * (not granted and the system no longer shows the rationale, i.e. "don't ask again").
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean equalsPermission(String permission, String other) {
        return permission != null && permission.equals(other);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermanentlyDenied(Activity activity, String permission) {
        return !isGranted(activity, permission) && !activity.shouldShowRequestPermissionRationale(permission);
    }
}
