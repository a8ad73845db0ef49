/* Stand-in for the HMS framework's preferences wrapper (com.huawei.hms.framework.common.PLSharedPreferences):
 * a named SharedPreferences file of the app, read and written as strings. */
package com.huawei.hms.framework.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PLSharedPreferences {
    private final SharedPreferences prefs;

    public PLSharedPreferences(Context context, String fileName) {
        prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void clear() {
        prefs.edit().clear().commit();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }
}
