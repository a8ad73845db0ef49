package app.cache.ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The preference service of the main process: the preference files of the app, read and written
 * for every process through one binder; observers are told of each change.
 */
public class RemotePreferences extends CacheService.CacheServiceStub {
    /** When set, the preferences are read in this process without the service. */
    public static boolean localMode;

    public final Context context;
    public final ConcurrentHashMap<String, RemoteCallbackList<PrefsCallback>> observers = new ConcurrentHashMap<>();

    public RemotePreferences(Context context) {
        this.context = context;
    }

    public final SharedPreferences prefs(String name) {
        return PrefsUtil.getPrefs(context, name);
    }

    public final void notifyChanged(String name, String key) {
        notify(name + "\n" + key, name, key);
        notify(name, name, key);
    }

    private void notify(String observerKey, String name, String key) {
        RemoteCallbackList<PrefsCallback> list = observers.get(observerKey);
        if (list == null) {
            return;
        }
        synchronized (list) {
            int n = list.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    try {
                        list.getBroadcastItem(i).onChanged(name, key);
                    } catch (RemoteException ignored) {
                        // the observer's process is gone
                    }
                }
            } finally {
                list.finishBroadcast();
            }
        }
    }

    @Override
    public void clear(String name) {
        prefs(name).edit().clear().commit();
        notifyChanged(name, null);
    }

    @Override
    public boolean contains(String name, String key) {
        return prefs(name).contains(key);
    }

    @Override
    public boolean getBoolean(String name, String key, boolean defValue) {
        return prefs(name).getBoolean(key, defValue);
    }

    @Override
    public float getFloat(String name, String key, float defValue) {
        return prefs(name).getFloat(key, defValue);
    }

    @Override
    public int getInt(String name, String key, int defValue) {
        return prefs(name).getInt(key, defValue);
    }

    @Override
    public long getLong(String name, String key, long defValue) {
        return prefs(name).getLong(key, defValue);
    }

    @Override
    public String getString(String name, String key, String defValue) {
        return prefs(name).getString(key, defValue);
    }

    @Override
    public List<String> getStringList(String name, String key) {
        Set<String> values = prefs(name).getStringSet(key, null);
        return values == null ? null : new ArrayList<>(values);
    }

    /** The whole file as one marshalled Bundle in cell (0, 0) of a window. */
    @Override
    public CursorWindow getWindow(String name) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : prefs(name).getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Set) {
                bundle.putStringArrayList(entry.getKey(), new ArrayList<>((Set<String>) value));
            }
        }
        Parcel parcel = Parcel.obtain();
        byte[] bytes;
        try {
            bundle.writeToParcel(parcel, 0);
            bytes = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        CursorWindow window = new CursorWindow(name);
        window.setNumColumns(1);
        window.allocRow();
        window.putBlob(bytes, 0, 0);
        return window;
    }

    @Override
    public void putAll(String name, Map values) {
        SharedPreferences.Editor editor = prefs(name).edit();
        for (Object o : values.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            put(editor, String.valueOf(entry.getKey()), entry.getValue());
        }
        editor.commit();
        notifyChanged(name, null);
    }

    /** Puts a value under its own type; other objects as their string, null not at all. */
    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value != null) {
            editor.putString(key, String.valueOf(value));
        }
    }

    @Override
    public void putString(String name, String key, String value) {
        prefs(name).edit().putString(key, value).commit();
        notifyChanged(name, key);
    }

    @Override
    public void putStringList(String name, String key, List<String> values) {
        prefs(name).edit().putStringSet(key, values == null ? null : new HashSet<>(values)).commit();
        notifyChanged(name, key);
    }

    @Override
    public void registerObserver(String name, String key, PrefsCallback callback) {
        observers.computeIfAbsent(name + "\n" + key, k -> new RemoteCallbackList<>()).register(callback);
    }

    @Override
    public void registerObserver(String name, PrefsCallback callback) {
        observers.computeIfAbsent(name, k -> new RemoteCallbackList<>()).register(callback);
    }

    @Override
    public void remove(String name, String key) {
        prefs(name).edit().remove(key).commit();
        notifyChanged(name, key);
    }

    @Override
    public void setBoolean(String name, String key, boolean value) {
        prefs(name).edit().putBoolean(key, value).commit();
        notifyChanged(name, key);
    }

    @Override
    public void setBundle(String name, Bundle bundle) {
        SharedPreferences.Editor editor = prefs(name).edit();
        for (String key : bundle.keySet()) {
            put(editor, key, bundle.get(key));
        }
        editor.commit();
        notifyChanged(name, null);
    }

    @Override
    public void setFloat(String name, String key, float value) {
        prefs(name).edit().putFloat(key, value).commit();
        notifyChanged(name, key);
    }

    @Override
    public void setInt(String name, String key, int value) {
        prefs(name).edit().putInt(key, value).commit();
        notifyChanged(name, key);
    }

    @Override
    public void setLong(String name, String key, long value) {
        prefs(name).edit().putLong(key, value).commit();
        notifyChanged(name, key);
    }

    @Override
    public void unregisterObserver(String name, String key, PrefsCallback callback) {
        RemoteCallbackList<PrefsCallback> list = observers.get(name + "\n" + key);
        if (list != null) {
            list.unregister(callback);
        }
    }

    @Override
    public void unregisterObserver(String name, PrefsCallback callback) {
        RemoteCallbackList<PrefsCallback> list = observers.get(name);
        if (list != null) {
            list.unregister(callback);
        }
    }
}
