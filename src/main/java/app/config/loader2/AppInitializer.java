package app.config.loader2;

import config.flags.FeatureFlags;
import startup.init.IdFetchTask;

/**
 * The device-id start-up: its switches (config) and the start of the id fetch.
 */
public class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    /** The switches of the device-id start-up, read from the app's configuration. */
    public static class Config {
        public volatile boolean ready;

        public boolean isOaidEnabled() {
            return FeatureFlags.getBoolean("oaid_enabled", true);
        }

        public boolean isLegacy() {
            return FeatureFlags.getBoolean("id_legacy", false);
        }

        /** Whether the device id still has to be fetched. */
        public boolean needsFetch() {
            return FeatureFlags.getBoolean("id_fetch", true);
        }

        public void ensureReady() {
            ready = true;
        }
    }

    public final Config config = new Config();
    public volatile Thread fetchThread;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public Config config() {
        return config;
    }

    /** Fetches the device id in the background, once per process. */
    public synchronized void startInit() {
        if (fetchThread != null) {
            return;
        }
        fetchThread = new Thread(new IdFetchTask("", false), "id-fetch");
        fetchThread.setDaemon(true);
        fetchThread.start();
    }
}
