package com.ss.android.socialbase.appdownloader.notification;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

/** Stand-in for com.ss.android.socialbase.appdownloader.notification.UnknownSourceResult (the download SDK; written from its callers in this tree): whether installs and notifications are allowed. */
public class UnknownSourceResult {
    private static Context context() {
        return DownloadComponentManager.getAppContext();
    }

    /** Whether this app may install packages. */
    public static boolean isUnknownSourceAllowed() {
        Context context = context();
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        try {
            return context.getPackageManager().canRequestPackageInstalls();
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isUnknownSourceEnabled() {
        return isUnknownSourceAllowed();
    }

    public static boolean isAllowed() {
        return isUnknownSourceAllowed();
    }

    public static boolean hasNotificationPermission() {
        Context context = context();
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
