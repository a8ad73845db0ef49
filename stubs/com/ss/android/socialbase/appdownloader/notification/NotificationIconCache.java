package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for com.ss.android.socialbase.appdownloader.notification.NotificationIconCache (the download SDK; written from its callers in this tree): the notification icons of the downloads by id. */
public class NotificationIconCache {
    public static final NotificationIconCache instance = new NotificationIconCache();
    public final Map<Integer, Bitmap> icons = new ConcurrentHashMap<>();

    public static NotificationIconCache getInstance() {
        return instance;
    }

    public static NotificationIconCache getCache() {
        return instance;
    }

    public Bitmap getCachedIcon(int id) {
        return icons.get(id);
    }

    public Bitmap getBitmap(int id) {
        return icons.get(id);
    }

    /** Fetches the icon at url for download id (on the caller's thread). */
    public void putIcon(int id, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                icons.put(id, bitmap);
            }
        } catch (Exception ignored) {
        }
    }
}
