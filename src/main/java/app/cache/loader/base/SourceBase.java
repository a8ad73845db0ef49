package app.cache.loader.base;

import android.content.Context;
import android.os.SystemClock;

import app.store.SyncTrigger;

/**
 * A source of the remote settings, polled by the settings timer (app.store.TimerHandler). A source
 * is due (active) when it never synced or its last sync is older than its interval; reset makes it
 * due again. handle starts a load unless one runs; the load clears loading when its request ends
 * and marks the source synced on success. A request to a source carries what started the sync
 * (its trigger: urgent or quiet).
 */
public abstract class SourceBase {

    public final Context context;
    /** Set while a load runs. */
    public volatile boolean loading;
    /** A paused source is passed over by the timer. */
    public volatile boolean paused;
    /** When the last sync succeeded (elapsedRealtime), 0 before the first one or after reset. */
    public volatile long syncedAt;

    public SourceBase(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** How long a sync stays fresh, in ms. */
    public abstract long getInterval();

    /** Whether the source can load now. */
    public abstract boolean isReady();

    public abstract void load(Request request);

    public boolean isActive() {
        long last = syncedAt;
        return last == 0 || SystemClock.elapsedRealtime() - last >= getInterval();
    }

    public final void handle(Request request) {
        synchronized (this) {
            if (loading) {
                return;
            }
            loading = true;
        }
        load(request);
    }

    public void markSynced() {
        syncedAt = SystemClock.elapsedRealtime();
    }

    public void reset() {
        syncedAt = 0;
    }

    /** One sync request: what triggered it. */
    public static class Request {
        public final SyncTrigger trigger;

        public Request(SyncTrigger trigger) {
            this.trigger = trigger;
        }
    }
}
