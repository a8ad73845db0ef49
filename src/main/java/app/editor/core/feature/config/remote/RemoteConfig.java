package app.editor.core.feature.config.remote;

import java.util.HashMap;
import java.util.Map;

import app.sdk.device.AppFacade;

/** Remote configuration values of the editor, read from the app's config and kept with their fetch time. */
public final class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private final Map<String, String> values = new HashMap<>();
    private final Map<String, Long> fetched = new HashMap<>();

    private RemoteConfig() {
    }

    public static RemoteConfig get() {
        return INSTANCE;
    }

    /** Reads the value of the key again unless it was read less than maxAgeMs ago. */
    public synchronized void fetch(String key, long maxAgeMs) {
        Long at = fetched.get(key);
        long now = System.currentTimeMillis();
        if (at != null && maxAgeMs > 0 && now - at < maxAgeMs) return;
        values.put(key, AppFacade.getConfig(key, ""));
        fetched.put(key, now);
    }

    public synchronized String getString(String key) {
        String v = values.get(key);
        return v == null ? "" : v;
    }
}
