package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.RequestContext;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.guidecheck.ForegroundTracker;
import com.ss.android.downloadlib.guidecheck.MainThreadExecutor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.concurrent.ConcurrentHashMap;

import app.ads.util.StringKeys;

public class DownloadActionHandler {
    public static String currentKey = "";
    public static volatile DownloadActionHandler instance;

    public ConcurrentHashMap<Long, Runnable> pendingRunnables;

    public DownloadActionHandler() {
        this.pendingRunnables = null;
        this.pendingRunnables = new ConcurrentHashMap<>();
    }

    public static DownloadActionHandler getInstance() {
        if (instance == null) {
            synchronized (DownloadActionHandler.class) {
                if (instance == null) {
                    instance = new DownloadActionHandler();
                }
            }
        }
        return instance;
    }

    public long getTimeout() {
        return DownloadGlobals.getSettings().optLong(StringKeys.decode(""), 1200L);
    }

    public void handleDownloadAction(AdDownloadTask adDownloadTask, boolean readyStatus, int downloadAction, DownloadModel downloadModel2) {
        Runnable removeRunnable;
        if (downloadModel2 instanceof AdDownloadModel) {
            ((AdDownloadModel) downloadModel2).setFunnelType(3);
        }
        long downloadId = downloadModel2.getId();
        switch (downloadAction) {
            case 4:
                if (!readyStatus) {
                    recordFunnelAction(downloadId, false, 2);
                    adDownloadTask.handleDownloadResult(false);
                    return;
                }
                recordFunnelAction(downloadId, true, 2);
                return;
            case 5:
                if (!readyStatus) {
                    recordFunnelAction(downloadId, false, 1);
                    adDownloadTask.completeDownload(false);
                    return;
                }
                recordFunnelAction(downloadId, true, 1);
                return;
            case 6:
            default:
                return;
            case 7:
                removeRunnable = this.pendingRunnables.remove(Long.valueOf(downloadId));
                if (readyStatus) {
                    AdEventSender.getInstance().sendClickEvent(downloadId, 1);
                    recordFunnelAction(downloadId, true, 1);
                    return;
                }
                if (removeRunnable != null) {
                    RequestContext.getInstance().getMainHandler().post(removeRunnable);
                }
                recordFunnelAction(downloadId, false, 1);
                return;
        }
    }

    private void recordFunnelAction(long downloadId, boolean readyStatus, int downloadAction) {
        AdEventSender.getInstance().sendQuickAppEvent(downloadId, readyStatus, downloadAction);
        if (readyStatus) {
            // Makes sure the default config has been created
            DownloadGlobals.getDefaultConfig();
        }
    }

    public void scheduleDownloadAction(final AdDownloadTask adDownloadTask, final int downloadAction, final DownloadModel downloadModel2) {
        ForegroundTracker.getInstance().checkAfterDelay(new MainThreadExecutor() {
            @Override
            public void onResult(boolean ready) {
                DownloadActionHandler.this.handleDownloadAction(adDownloadTask, ready, downloadAction, downloadModel2);
            }
        }, getTimeout());
    }

    public static boolean isStatusInactive(DownloadInfo downloadInfo) {
        return downloadInfo == null || downloadInfo.getStatus() == 0 || downloadInfo.getStatus() == -4;
    }
}
