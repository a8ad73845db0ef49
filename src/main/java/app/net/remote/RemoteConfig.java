package app.net.remote;

import app.broadcast.AppStorage;

/** Values of the remote configuration. */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The configured value of key, or "" when none is set. */
    public final String getValue(String key) {
        String value = AppStorage.getText(key, "");
        return value == null ? "" : value;
    }
}
