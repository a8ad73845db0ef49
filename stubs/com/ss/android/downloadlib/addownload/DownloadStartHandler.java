package com.ss.android.downloadlib.addownload;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for com.ss.android.downloadlib.addownload.DownloadStartHandler (the download SDK; written from its callers in this tree): remembers the ad behind each started download. */
public class DownloadStartHandler {
    public static final DownloadStartHandler instance = new DownloadStartHandler();
    public final Map<Integer, Object[]> scheduled = new ConcurrentHashMap<>();

    public static DownloadStartHandler getInstance() {
        return instance;
    }

    public void scheduleDownload(DownloadInfo info, long adId, long extraValue, String logExtra, String title, String packageName, String filePath) {
        if (info != null) {
            scheduled.put(info.getId(), new Object[]{adId, extraValue, logExtra, title, packageName, filePath});
        }
    }
}
