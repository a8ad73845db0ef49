package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Stand-in for com.ss.android.socialbase.downloader.notification.AbsNotificationItem (the download SDK's
 * notification of one download; written from its callers in this tree): id, title, bytes and status, and the
 * posting of the notification its subclass builds.
 */
public abstract class AbsNotificationItem {
    public final int id;
    public String title;
    public int status;
    public long curBytes;
    public long totalBytes;
    public long firstShowTime;
    public int clickInstallTimes;
    public boolean ongoing;
    public Notification notification;

    public AbsNotificationItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getFirstShowTime() {
        if (firstShowTime == 0) {
            firstShowTime = System.currentTimeMillis();
        }
        return firstShowTime;
    }

    public int getClickInstallTimes() {
        return clickInstallTimes;
    }

    public void recordClickInstall() {
        clickInstallTimes++;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    /** Takes a new status and shows it. */
    public void refreshStatus(int status, BaseException exception, boolean isDone, boolean force) {
        this.status = status;
        updateNotification(exception, isDone);
    }

    public void updateNotificationItem(DownloadInfo info) {
        if (info == null) {
            return;
        }
        title = info.getTitle();
        status = info.getStatus();
        curBytes = info.getCurBytes();
        totalBytes = info.getTotalBytes();
    }

    public abstract void updateNotification(BaseException exception, boolean isDone);

    /** Posts the notification under this item's id. */
    public void notify(Notification notification) {
        Context context = DownloadComponentManager.getAppContext();
        if (context == null || notification == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
