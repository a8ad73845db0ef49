/*
 * Posts update notifications. show asks UpdateCore whether notifying is allowed and makes sure the
 * "nox" channel exists on Android O and later. It takes a sender from UpdateCore or builds a
 * default or big-picture one, reports a show event, then builds and posts the notification under
 * an id from a rotating queue. The static queue holds the ids used for posting, and cancelAll
 * cancels every one of them.
 */
package app.update.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.LinkedList;

import core.updater.UpdateCore;
import app.activity.ImageNotificationSender;
import app.update.ui.NotificationBuilder;
import app.update.ui.UpdateManager;
import app.plugin.info.PluginInfo;

import app.core.EventBundles;
import app.core.EventDispatcher;

public class NotificationHelper {
    /**
     * The pool of ids that nextId cycles through. With this single entry, every notification
     * reuses the same id and replaces the previous one.
     */
    public static final int[] notificationIds = new int[]{1110};
    public static final LinkedList<Integer> idQueue = new LinkedList<>();
    static {
        for (int id : notificationIds) {
            idQueue.addLast(id);
        }
    }

    // Rotates through the available notification ids.
    public static int nextId() {
        if (idQueue.isEmpty()) {
            throw new IllegalStateException("impossible");
        }
        // Moving the head to the tail gives round-robin order: ids [a, b] yield a, b, a, and so
        // on.
        int lastId = idQueue.poll();
        idQueue.addLast(lastId);
        return lastId;
    }

    public static NotificationBuilder createSender(Context context,
                                                   Bitmap icon, Bitmap largeImage, long id) {
        // A large image selects the big-picture layout; without one, the single default layout is
        // used.
        if (largeImage == null) {
            return new DefaultNotificationFactory(id, icon);
        }
        return new BigPictureNotificationFactory(id, icon, largeImage);
    }

    public static void cancelAll(Context context, PluginInfo info) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int id : idQueue) {
            notificationManager.cancel(id);
        }
    }

    public static boolean show(final Context context,
                               ImageNotificationSender.NotificationPayload notification) {
        if (!UpdateCore.get().canNotify(context, notification)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only once, with high importance so its notifications may
            // appear heads-up; both factories build with the same "nox" id.
            if (mNotificationManager != null && mNotificationManager.getNotificationChannel("nox") == null) {
                mNotificationManager.createNotificationChannel(new
                        NotificationChannel("nox",
                        "nox", NotificationManager.IMPORTANCE_HIGH));
            }
        }
        NotificationBuilder sender = UpdateCore.get()
                .findSender(notification);
        // A sender registered with UpdateCore takes precedence. Only when none matches is one
        // built from the payload's images and id.
        if (sender == null) {
            sender = NotificationHelper.createSender(context, notification.titleImage,
                    notification.largeImage, notification.id);
        }
        // The show event goes out before build and notify run, so it is sent even if those later
        // steps throw.
        EventDispatcher.sendWithFlag(67305333,
                EventBundles.showEvent(sender.getId(), notification.eventName, "notify"), true);
        Notification builtNotification = sender.build(context, notification.info);
        // The payload's intents replace whatever the sender's notification carried, so tap and
        // dismiss behaviour come from the payload.
        builtNotification.contentIntent = notification.contentIntent;
        builtNotification.deleteIntent = notification.deleteIntent;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int id = nextId();
        // Cancelling first removes any notification still showing under the reused id, so the new
        // one is posted fresh rather than updated in place.
        nm.cancel(id);
        nm.notify(id, builtNotification);
        UpdateManager um = UpdateCore.get().getUpdateManager();
        if (um != null) {
            // After a post, the update manager, if UpdateCore has one, is asked to check for
            // updates.
            um.checkUpdate();
        }
        return true;
    }
}
