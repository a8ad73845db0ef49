/*
 * Builds an update notification whose collapsed view shows the label, source and icon, and whose
 * expanded view adds a large image. It extends the default factory to reuse its id and icon
 * lookup. It fills two RemoteViews with the same text and icon and attaches them as normal,
 * heads-up and big content.
 */
package app.update.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import core.updater.UpdateCore;
import app.update.ui.ResourceIds;
import app.update.ui.LayoutRes2;
import app.plugin.info.PluginInfo;

@SuppressLint("LongLogTag")
public class BigPictureNotificationFactory extends DefaultNotificationFactory {
    /**
     * Shown only in the expanded view. When it is null, that view gets no large image.
     */
    public final Bitmap largeImage;

    public BigPictureNotificationFactory(long id, Bitmap icon, Bitmap largeImage) {
        super(id, icon);
        this.largeImage = largeImage;
    }

    @Override
    public Notification build(Context context, PluginInfo info) {
        // Each RemoteViews keeps its own list of actions, so every value below must be set on both
        // of them.
        RemoteViews collapsedRemoteViews = new RemoteViews(context.getPackageName(), LayoutRes2.nox_notification);
        RemoteViews expandedRemoteView = new RemoteViews(context.getPackageName(), LayoutRes2.nox_notification_big_picture);
        collapsedRemoteViews.setTextViewText(ResourceIds.app_update_notification_title, info.label);
        collapsedRemoteViews.setTextViewText(ResourceIds.app_update_notification_content, info.source);
        expandedRemoteView.setTextViewText(ResourceIds.app_update_notification_title, info.label);
        expandedRemoteView.setTextViewText(ResourceIds.app_update_notification_content, info.source);
        // Inherited lookup: the bitmap given at construction, else the installed package's icon if
        // it is a bitmap. When it returns null, neither view gets an icon.
        Bitmap iconBitmap = getIconBitmap(context, info.name);
        if (iconBitmap != null) {
            collapsedRemoteViews.setImageViewBitmap(ResourceIds.app_update_notification_icon, iconBitmap);
            expandedRemoteView.setImageViewBitmap(ResourceIds.app_update_notification_icon, iconBitmap);
        }
        if (largeImage != null) {
            expandedRemoteView.setImageViewBitmap(ResourceIds.app_update_notification_large_image, largeImage);
        }
        Notification notification;
        // From Android O a notification needs a channel; "nox" is the channel
        // NotificationHelper.show creates before any build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = new NotificationCompat.Builder(context, "nox")
                    .setAutoCancel(true)
                    .setCustomHeadsUpContentView(collapsedRemoteViews)
                    .setContent(collapsedRemoteViews)
                    .setSmallIcon(UpdateCore.get().getSmallIcon())
                    .setCustomBigContentView(expandedRemoteView)
                    .build();
        } else {
            // Below O the builder constructor without a channel is used; the content is the same.
            notification = new NotificationCompat.Builder(context)
                    .setAutoCancel(true)
                    .setCustomHeadsUpContentView(collapsedRemoteViews)
                    .setContent(collapsedRemoteViews)
                    .setSmallIcon(UpdateCore.get().getSmallIcon())
                    .setCustomBigContentView(expandedRemoteView)
                    .build();
        }
        // The bigContentView field exists from Jelly Bean on, so the direct assignment of the
        // expanded layout is guarded by that version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification.bigContentView = expandedRemoteView;
        }
        return notification;
    }
}
