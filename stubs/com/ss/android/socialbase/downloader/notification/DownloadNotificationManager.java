package com.ss.android.socialbase.downloader.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for com.ss.android.socialbase.downloader.notification.DownloadNotificationManager (written from its callers in this tree): the notification items of the downloads by id. */
public class DownloadNotificationManager {
    public static final DownloadNotificationManager instance = new DownloadNotificationManager();
    public final Map<Integer, AbsNotificationItem> items = new ConcurrentHashMap<>();

    public static DownloadNotificationManager getInstance() {
        return instance;
    }

    public void addNotification(AbsNotificationItem item) {
        if (item != null) {
            items.put(item.getId(), item);
        }
    }

    public AbsNotificationItem getNotificationItem(int id) {
        return items.get(id);
    }

    public void hideNotification(int id) {
        Context context = DownloadComponentManager.getAppContext();
        NotificationManager manager = context == null ? null : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    public void cancelNotification(int id) {
        hideNotification(id);
        items.remove(id);
    }
}
