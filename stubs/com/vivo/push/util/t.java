/* Stand-in for the vivo push SDK's client info helper (com.vivo.push.util.t), missing from the tree: whether a
 * package may show notifications, and the package of the vivo push service the app is bound to (the system app
 * of vivo phones; none on this machine, so null). */
package com.vivo.push.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class t {
    public static String b(Context context) {
        return PreferenceStore.getInstance(context).getString("push_service_package");
    }

    public static boolean d(Context context, String packageName) {
        if (!context.getPackageName().equals(packageName)) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
