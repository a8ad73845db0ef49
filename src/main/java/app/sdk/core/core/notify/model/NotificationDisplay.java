package app.sdk.core.core.notify.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Posts the app's push notifications: title, text, large icon and ticker, a tap starting the given
 * PendingIntent; with a picture, the big-picture style. From Android O the channel is created first.
 */
public final class NotificationDisplay {

    private NotificationDisplay() {
    }

    public static boolean areEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void show(Context context, int requestCode, String title, String text, int notifyId, Bitmap largeIcon,
                            String ticker, PendingIntent contentIntent, String channelId, NotificationChannel channel, int priority) {
        NotificationCompat.Builder builder = builder(context, title, text, largeIcon, ticker, contentIntent, channelId, channel, priority);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        post(context, notifyId, builder.build());
    }

    public static void showWithImage(Context context, int requestCode, Bitmap picture, String title, String text, int notifyId,
                                     Bitmap largeIcon, String ticker, PendingIntent contentIntent, String channelId,
                                     NotificationChannel channel, int priority) {
        NotificationCompat.Builder builder = builder(context, title, text, largeIcon, ticker, contentIntent, channelId, channel, priority);
        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(text));
        post(context, notifyId, builder.build());
    }

    static NotificationCompat.Builder builder(Context context, String title, String text, Bitmap largeIcon, String ticker,
                                              PendingIntent contentIntent, String channelId, NotificationChannel channel, int priority) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, TextUtils.isEmpty(channelId) ? "" : channelId)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setPriority(priority)
                .setDefaults(Notification.DEFAULT_ALL);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        return builder;
    }

    static void post(Context context, int notifyId, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notifyId, notification);
        }
    }
}
