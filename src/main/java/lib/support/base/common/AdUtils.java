package lib.support.base.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.device.AppFacade;

/**
 * Named key-value stores, each kept in a preferences file of its own (apart from the files that the
 * app's other preference helpers use under the same name).
 */
public class AdUtils {
    /** One named store. */
    public static final class Store {
        public final String name;

        public Store(String name) {
            this.name = name;
        }

        SharedPreferences prefs() {
            return AppFacade.getContext().getSharedPreferences(AdUtils.class.getName() + "." + name, Context.MODE_PRIVATE);
        }

        public boolean get(String key, boolean defaultValue) {
            return prefs().getBoolean(key, defaultValue);
        }

        public void set(String key, boolean value) {
            prefs().edit().putBoolean(key, value).apply();
        }

        public String get(String key, String defaultValue) {
            return prefs().getString(key, defaultValue);
        }

        public void set(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }
    }

    public static Store getStore(String name) {
        return new Store(name);
    }
}
