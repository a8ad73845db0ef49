/* Stand-in for the bundled JCore SDK's settings store (cn.jiguang.config2.SharedPrefs), missing from the tree:
 * ConfigEntry values kept in SharedPreferences, one file per group, typed by the entry's default. */
package cn.jiguang.config2;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jiguang.internal.JConstants;

public class SharedPrefs {
    private static final String FILE_PREFIX = "cn.jiguang.sdk.";

    private static SharedPreferences prefs(Context context, String group) {
        if (context == null) {
            context = JConstants.getAppContext(null);
        }
        return context.getSharedPreferences(FILE_PREFIX + group, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, ConfigEntry<T> entry) {
        SharedPreferences sp = prefs(context, entry.group);
        if (!sp.contains(entry.key)) {
            return entry.defaultValue;
        }
        Object def = entry.defaultValue;
        Object all = sp.getAll().get(entry.key);
        if (def instanceof Long && all instanceof Number) {
            return (T) Long.valueOf(((Number) all).longValue());
        }
        if (def instanceof Integer && all instanceof Number) {
            return (T) Integer.valueOf(((Number) all).intValue());
        }
        return (T) all;
    }

    public static <T> T get(Object context, ConfigEntry<T> entry) {
        return get((Context) context, entry);
    }

    public static String read(Context context, ConfigEntry<String> entry) {
        return get(context, entry);
    }

    public static void save(Context context, ConfigEntry<?>... entries) {
        if (entries == null) {
            return;
        }
        for (ConfigEntry<?> entry : entries) {
            SharedPreferences.Editor editor = prefs(context, entry.group).edit();
            Object v = entry.value;
            if (v == null) {
                editor.remove(entry.key);
            } else if (v instanceof Boolean) {
                editor.putBoolean(entry.key, (Boolean) v);
            } else if (v instanceof Integer) {
                editor.putInt(entry.key, (Integer) v);
            } else if (v instanceof Long) {
                editor.putLong(entry.key, (Long) v);
            } else if (v instanceof Float) {
                editor.putFloat(entry.key, (Float) v);
            } else {
                editor.putString(entry.key, String.valueOf(v));
            }
            editor.commit();
        }
    }

    public static void save(Object context, ConfigEntry<?>... entries) {
        save((Context) context, entries);
    }
}
