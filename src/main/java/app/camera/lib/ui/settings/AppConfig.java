package app.camera.lib.ui.settings;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.device.AppFacade;

/**
 * The splash screen's button settings (title and tips), read from the app's remote/bundled
 * configuration as a JSON object {"title": ..., "tips": ...}.
 */
public final class AppConfig {

    public static final String KEY_SPLASH_BUTTON = "splash_button";

    public static final Holder instance = new Holder();

    public static final class Holder {
        private final AppConfig config = new AppConfig();

        public AppConfig get() {
            return config;
        }
    }

    public static final class ConfigItem {
        private final String title;
        private final String tips;

        public ConfigItem(String title, String tips) {
            this.title = title;
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }
    }

    private ConfigItem item;

    public void load() {
        String json = AppFacade.getConfig(KEY_SPLASH_BUTTON, "");
        if (TextUtils.isEmpty(json)) {
            item = null;
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);
            item = new ConfigItem(obj.optString("title"), obj.optString("tips"));
        } catch (JSONException e) {
            item = null;
        }
    }

    public ConfigItem getItem() {
        return item;
    }
}
