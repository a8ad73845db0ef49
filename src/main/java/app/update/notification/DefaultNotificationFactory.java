/*
 * Builds the plain update notification: one custom layout with the plugin's label, source and
 * icon, plus a small status-bar icon. It also provides the icon lookup that its big-picture
 * subclass reuses, and carries the id that callers read through getId.
 */
package app.update.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.update.util.AppInfoHelper;
import core.updater.UpdateCore;
import app.update.ui.NotificationBuilder;
import app.update.ui.ResourceIds;
import app.update.ui.LayoutRes2;
import app.plugin.info.PluginInfo;
import app.util2.AppNameProvider;

@SuppressLint("LongLogTag")
public class DefaultNotificationFactory implements NotificationBuilder {
    public long id = -2;
    /**
     * Optional preset icon; when it is non-null it is used instead of the installed app's icon.
     */
    public final Bitmap icon;

    public DefaultNotificationFactory(long id, Bitmap icon) {
        this.id = id;
        this.icon = icon;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public Notification build(Context context, final PluginInfo info) {

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutRes2.nox_notification);
        remoteViews.setTextViewText(ResourceIds.app_update_notification_title, info.label);
        remoteViews.setTextViewText(ResourceIds.app_update_notification_content, info.source);
        // Null when there is neither a preset icon nor a bitmap app icon; the layout's icon view
        // is then left as inflated.
        Bitmap iconBitmap = getIconBitmap(context, info.name);
        if (iconBitmap != null) {
            remoteViews.setImageViewBitmap(ResourceIds.app_update_notification_icon, iconBitmap);
        }
        // Zero means UpdateCore has no icon configured, so the icon from AppNameProvider is used,
        // because a notification needs a valid small icon to be posted.
        int smallIcon = UpdateCore.get().getSmallIcon();
        if (smallIcon == 0) {
            smallIcon = AppNameProvider.getSmallIcon();
        }
        // On O and later the builder is tied to the "nox" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new NotificationCompat.Builder(context, "nox")
                    .setAutoCancel(true)
                    .setContent(remoteViews)
                    .setSmallIcon(smallIcon)
                    .build();
        }
        return new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setContent(remoteViews)
                .setSmallIcon(smallIcon)
                .build();
    }

    public Bitmap getIconBitmap(Context context, String packageName) {
        if (icon != null) {
            return icon;
        }
        // App icons that are not a BitmapDrawable, such as adaptive or vector icons, end up as
        // null here.
        Drawable drawable = AppInfoHelper.getAppIcon(context, packageName);
        if (drawable != null && drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }
}
