package app.permission.policy;

import android.app.Activity;
import android.content.Context;

/**
 * The base policy for permissions that need no special handling on this Android version: a
 * permission is held when it is granted, and the rationale is shown while it is denied but not
 * denied for good. Version policies such as PermissionPolicy extend it.
 */
public class DefaultPermissionPolicy {

    public boolean hasPermission(Context context, String permission) {
        return PermissionUtils.isGranted(context, permission);
    }

    public boolean shouldShowRationale(Activity activity, String permission) {
        return !PermissionUtils.isGranted(activity, permission)
                && activity.shouldShowRequestPermissionRationale(permission);
    }
}
