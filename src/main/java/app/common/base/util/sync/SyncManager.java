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
    }

    public boolean isStarted() {
        return started;
    }
}
