package ad.fullscreen.loader;

import app.broadcast.AppStorage;

/**
 * One ad setting (the ad app id of a placement) read from the app's configuration under its key;
 * apply reads it again.
 */
public class AdSetting {
    public final String key;
    public final String defaultValue;
    public volatile String value;

    public AdSetting(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public void apply() {
        value = AppStorage.getText(key, defaultValue);
    }

    public String getAppId() {
        String current = value;
        if (current == null) {
            apply();
            current = value;
        }
        return current;
    }
}
