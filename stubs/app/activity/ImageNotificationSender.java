/* Stand-in for the update SDK's notification payload (what app/update/notification/NotificationHelper posts). */
package app.activity;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import app.plugin.info.PluginInfo;

public class ImageNotificationSender {
    public static class NotificationPayload {
        public final PluginInfo info;
        public final long id;
        public final String eventName;
        public Bitmap titleImage;
        public Bitmap largeImage;
        public PendingIntent contentIntent;
        public PendingIntent deleteIntent;

        public NotificationPayload(PluginInfo info, long id, String eventName, PendingIntent contentIntent) {
            this.info = info;
            this.id = id;
            this.eventName = eventName;
            this.contentIntent = contentIntent;
        }
    }
}
