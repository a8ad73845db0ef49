package app.permission.core.core.callback;

import android.app.Activity;

/**
 * Says whether a permission request must not be made from the activity: no activity, or one that
 * is finishing or destroyed (its fragments can no longer receive the answer).
 */
public final class PermissionRationale {

    private PermissionRationale() {
    }

    public static boolean shouldShowRationale(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
