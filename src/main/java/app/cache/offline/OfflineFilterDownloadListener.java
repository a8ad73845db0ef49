package app.cache.offline;

import java.io.File;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.download2.DownloadListener;
import app.downloader.DownloadTask2;

public abstract class OfflineFilterDownloadListener implements
        DownloadListener {
    public OfflineFilterItem item;
    public long startTime;
    public String sessionId;

    public final void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public final void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void onSuccess(final DownloadTask2.DownloadResult task) {
        final OfflineFilterItem f = this.item;
        if (f == null) {
            return;
        }
        final long duration = (System.currentTimeMillis() - this.startTime) / 1000;
        AnalyticsEvents.sendExtendedEventDefaults(StringKeys.key(""),
                String.valueOf(f.getId()),
                task.getSmallFileTotalBytes(),
                duration,
                this.sessionId,
                StringKeys.key(""),
                StringKeys.key(""),
                null,
                null,
                null,
                null,
                null,
                null,
                8064,
                null);
    }

    public final void setItem(final OfflineFilterItem filterObject) {
        this.item = filterObject;
    }

    @Override
    public void onFailure(final DownloadTask2.DownloadResult task) {
        final OfflineFilterItem f = this.item;
        if (f == null) {
            return;
        }
        final long duration = (System.currentTimeMillis() - this.startTime) / 1000;
        AnalyticsEvents.sendExtendedEventDefaults(StringKeys.key(""),
                String.valueOf(f.getId()),
                task.getSmallFileTotalBytes(),
                duration,
                this.sessionId,
                StringKeys.key(""),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                8128,
                null);
    }

    public final OfflineFilterItem getItem() {
        return this.item;
    }

    public abstract void onFilesReady(final File file, final File smallFile);

    public abstract void onDone();
}
