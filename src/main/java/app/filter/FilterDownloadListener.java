/*
 * Base for download listeners that carry the Filter being fetched, its display name and a start
 * time, and report each finished download to AnalyticsEvents as a "filter_download" event. Callers
 * set the filter, name and start time before the download ends, because both callbacks read them.
 * Subclasses supply cancel and processFiles.
 */
package app.filter;

import java.io.File;

import app.analytics.events.AnalyticsEvents;
import app.cache.pages.DownloadManager.DownloadListener;
import app.downloader.DownloadTask2.DownloadResult;

public abstract class FilterDownloadListener implements DownloadListener {
    public Filter filter;
    public String filterName;
    public long startTime;

    public final void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    /**
     * Returns 0 while no filter is attached, so 0 also stands for "no filter".
     */
    public final int getFilterId() {
        Filter currentFilter = this.filter;
        if (currentFilter != null) {
            return currentFilter.id;
        }
        return 0;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public abstract void cancel();

    public final void setFilter(Filter filter) {
        this.filter = filter;
    }

    /**
     * Reports size and whole elapsed seconds, e.g. a startTime 4500 ms ago gives 4500 / 1000 = 4;
     * if startTime was never set it stays 0 and the span counts from the epoch.
     */
    @Override
    public void onDownloadSuccess(DownloadResult downloadResult) {
        Filter currentFilter = this.filter;
        if (currentFilter != null) {
            long nowTime = System.currentTimeMillis();
            AnalyticsEvents.sendEventWithParams$default("filter_download", String.valueOf(currentFilter.id), (long) downloadResult.getSmallFileTotalBytes(), (nowTime - this.startTime) / 1000, this.filterName, "ok", "200", null, null, null, null, null, null, 8064, null);
        }
    }

    /**
     * Same event as the success path with status "error" and no code; nothing is sent while filter
     * is null.
     */
    @Override
    public void onDownloadError(DownloadResult downloadResult) {
        Filter currentFilter = this.filter;
        if (currentFilter != null) {
            AnalyticsEvents.sendEventWithParams$default("filter_download", String.valueOf(currentFilter.id), (long) downloadResult.getSmallFileTotalBytes(), (System.currentTimeMillis() - this.startTime) / 1000, this.filterName, "error", null, null, null, null, null, null, null, 8128, null);
        }
    }

    public final Filter getFilter() {
        return this.filter;
    }

    public abstract void processFiles(File resource, File file);

    /** Called when the downloaded archive cannot be extracted; nothing is done by default. */
    public void onExtractError() {
    }
}
