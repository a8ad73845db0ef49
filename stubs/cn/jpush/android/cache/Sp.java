/* Stand-in for the JPush SDK's settings store (cn.jpush.android.cache.Sp), missing from the tree: Key values kept
 * in one SharedPreferences file, typed by the key's default. */
package cn.jpush.android.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class Sp {
    private static final String FILE = "cn.jpush.android.prefs";

    public static SharedPreferences reload(Context context, String name) {
        return context.getSharedPreferences(name == null || name.isEmpty() ? FILE : name, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, Key<T> key) {
        SharedPreferences sp = reload(context, FILE);
        if (!sp.contains(key.name)) {
            return key.defaultValue;
        }
        Object v = sp.getAll().get(key.name);
        if (key.defaultValue instanceof Long && v instanceof Number) {
            return (T) Long.valueOf(((Number) v).longValue());
        }
        if (key.defaultValue instanceof Integer && v instanceof Number) {
            return (T) Integer.valueOf(((Number) v).intValue());
        }
        return (T) v;
    }

    public static void set(Context context, Key<?>... keys) {
        SharedPreferences.Editor e = reload(context, FILE).edit();
        for (Key<?> k : keys) {
            Object v = k.value;
            if (v == null) e.remove(k.name);
            else if (v instanceof Boolean) e.putBoolean(k.name, (Boolean) v);
            else if (v instanceof Integer) e.putInt(k.name, (Integer) v);
            else if (v instanceof Long) e.putLong(k.name, (Long) v);
            else e.putString(k.name, String.valueOf(v));
        }
        e.commit();
    }
}
