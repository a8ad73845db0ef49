package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.depend.INotificationClickCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher (written from its callers in this tree). */
public class DownloadProcessDispatcher {
    public static final DownloadProcessDispatcher instance = new DownloadProcessDispatcher();
    public final Map<Integer, INotificationClickCallback> clickCallbacks = new ConcurrentHashMap<>();

    public static DownloadProcessDispatcher getInstance() {
        return instance;
    }

    public boolean canResume(int downloadId) {
        return Downloader.getInstance(DownloadComponentManager.getAppContext()).canResume(downloadId);
    }

    public INotificationClickCallback getNotificationClickCallback(int downloadId) {
        return clickCallbacks.get(downloadId);
    }
}
