package app.download.adapter;

import java.io.File;

import app.analytics.events.AnalyticsEvents;
import app.cache.pages.DownloadManager;
import app.downloader.DownloadTask2.DownloadResult;
import app.ads.util.StringKeys;

public abstract class BaseTransferTask implements DownloadManager.DownloadListener {
    public String label;

    public DownloadItem item;
    public long startTime;

    public final void setStartTime(long value) {
        this.startTime = value;
    }

    public final void setLabel(String value) {
        this.label = value;
    }

    public final void setItem(DownloadItem value) {
        this.item = value;
    }

    public final DownloadItem getItem() {
        return this.item;
    }

    public abstract void start();

    public abstract void finish(File first, File second, File third);

    @Override
    public void onDownloadError(DownloadResult result) {
        DownloadItem dl = this.item;
        if (dl == null) {
            return;
        }

        long time = (System.currentTimeMillis() - this.startTime) / (long) 1000;
        AnalyticsEvents.sendEventWithParams$default(StringKeys.decode(""), String.valueOf(dl.getId()), (long) result.getSmallFileTotalBytes(), time, this.label, StringKeys.decode(""), null, null, null, null, null, null, null, 8128, null);
    }

    @Override
    public abstract void onDownloadSuccess(DownloadResult task);
}
