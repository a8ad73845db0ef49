/*
 * A SourceBase job keyed "dlst" that runs only once the broadcast manager is ready. It passes
 * every CacheDb record to PageSyncManager.sync without forcing restarts, then marks itself synced;
 * its cache TTL defaults to 30 minutes.
 */
package app.store;

import android.annotation.SuppressLint;
import android.content.Context;

import app.cache.loader.base.BroadcastManager;
import app.cache.loader.base.SourceBase;

import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint({"LongLogTag"})
public final class DailyLogSyncJob extends SourceBase {

    public final String key = "dlst";
    // 30 minutes is 1,800,000 ms.
    public long cacheTtl = TimeUnit.MINUTES.toMillis(30);

    public DailyLogSyncJob(Context appContext) {
        super(appContext);
    }

    @Override
    public final boolean isEnabled() {
        return BroadcastManager.instance.isReady();
    }

    /**
     * Returns the cache TTL.
     *
     * @return the cache TTL, 30 minutes by default
     */
    @Override
    public final long getCacheTtl() {
        return cacheTtl;
    }


    @Override
    public final void load(SourceBase.Request2 request) {
        // When not ready, the job only clears running and skips markSynced, so it is not recorded
        // as synced.
        if (!BroadcastManager.instance.isReady()) {
            running = false;
            return;
        }

        List<ExpItem> records = CacheDb.instance.getAllRecords();
        if (records != null && !records.isEmpty()) {
            // Passing false keeps any running download task for a package instead of tearing it
            // down.
            PageSyncManager.sync(records, false);
        }
        markSynced();
        running = false;
    }

    @Override
    public final String getKey() {
        return key;
    }


}
