package app.common.base.util.sync;

import android.app.Application;

/**
 * Starts the app's data sync once per process.
 */
public class SyncManager {
    public static final Companion Companion = new Companion();
    public static final SyncManager INSTANCE = new SyncManager();
    public volatile boolean started;

    public static class Companion {
        public final SyncManager getInstance() {
            return INSTANCE;
        }
    }

    public void start(Application application) {
        started = true;
        // The experiments kept with the remote settings: loaded from the cache, then told of begins and ends.
        app.store.ExperimentManager.INSTANCE.register();
    }

    public boolean isStarted() {
        return started;
    }
}
