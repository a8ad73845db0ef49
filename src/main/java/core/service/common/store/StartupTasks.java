package core.service.common.store;

import core.env.common.AppEnvironment;

/** Work done once when the stats code starts in the main process. */
public final class StartupTasks {
    private static volatile boolean storageReady;

    private StartupTasks() {
    }

    /** Starts a new session. */
    public static void initSession() {
        SessionStore.newSession();
    }

    /** Makes sure the client id exists. */
    public static void initDevice() {
        AppEnvironment.getClientId();
    }

    /** Opens the preferences file. */
    public static void initStorage() {
        Prefs.get();
        storageReady = true;
    }

    /** Counts this start. */
    public static void initUpload() {
        Prefs.putInt("start_count", Prefs.getInt("start_count", 0) + 1);
    }

    public static boolean isStorageReady() {
        return storageReady;
    }
}
