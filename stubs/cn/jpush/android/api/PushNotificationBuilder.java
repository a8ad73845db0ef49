/* Stand-in for the JPush SDK's notification builder (cn.jpush.android.api.PushNotificationBuilder), missing from
 * the tree: turns a NotificationMessage into the Notification the status bar shows. */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class PushNotificationBuilder {
    public static final String CHANNEL_ID = "jpush_push";
    private String developerArg0;

    public String getDeveloperArg0() {
        return developerArg0;
    }

    public Notification buildNotification(Context context, NotificationMessage message) {
        developerArg0 = message.notificationExtras;
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            if (nm.getNotificationChannel(CHANNEL_ID) == null) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            }
            b = new Notification.Builder(context, CHANNEL_ID);
        } else {
            b = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        return b.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .build();
    }
}
