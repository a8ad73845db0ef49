/* Stand-in for the vivo push SDK's settings store (com.vivo.push.util.PreferenceStore), missing from the tree:
 * the SDK's own SharedPreferences file of the app. */
package com.vivo.push.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private static volatile PreferenceStore instance;
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("com.vivo.push_preferences", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
