/* Stand-in for the vivo push SDK's notification helper (com.vivo.push.util.NotifyAdapterUtil), missing from the
 * tree: takes the app's push notifications down, all of them or the one of a message. */
package com.vivo.push.util;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

public class NotifyAdapterUtil {
    public static void cancelNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** Takes down the notification shown for a message id; false when none was showing. */
    public static boolean repealNotifyById(Context context, long id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if (shown.getId() == (int) id) {
                manager.cancel(shown.getTag(), shown.getId());
                return true;
            }
        }
        return false;
    }
}
