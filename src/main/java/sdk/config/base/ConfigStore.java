package sdk.config.base;

import app.broadcast.AppStorage;

/** Values of the remote configuration (AppStorage). */
public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public final String getText(String key, String defaultValue) {
        return AppStorage.getText(key, defaultValue);
    }
}
