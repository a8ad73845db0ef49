package ad.fullscreen.loader.sdk.base;

import android.app.Application;

/**
 * An ad SDK's start-up: init runs the SDK's initialize once per process.
 */
public abstract class AbstractSdkInitializer {
    public volatile boolean initialized;

    public abstract void initialize(Application app);

    public final synchronized void init(Application app) {
        if (initialized) {
            return;
        }
        initialized = true;
        initialize(app);
    }

    public final boolean isInitialized() {
        return initialized;
    }
}
