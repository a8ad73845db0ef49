package app.cache.loader.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.broadcast.AppStorage;
import app.broadcast.ConfigChangeListener;
import app.broadcast.OrientationSource;
import app.sdk.device.AppFacade;
import app.store.SyncTrigger;

/**
 * The app's configuration values (the remote configuration as last received), kept in the app's
 * preferences. A key without a value gives the caller's default. put stores values (as received)
 * and tells the listeners.
 */
public class BroadcastManager {
    public static final BroadcastManager INSTANCE = new BroadcastManager();
    public static final String PREFS = "app_config";

    public final Map<String, String> memory = new ConcurrentHashMap<>();
    public final List<ConfigChangeListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<AppStorage.EventListener2, String[]> keyListeners = new ConcurrentHashMap<>();
    public volatile long timeoutMillis;
    /** The current source of the remote configuration; null while none is set. */
    public volatile OrientationSource source;
    /** How often each settings file was read (path to count), as last flushed. */
    public final Map<String, Integer> usage = new ConcurrentHashMap<>();

    SharedPreferences prefs() {
        Context context = AppFacade.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The settings timer polling the sources (app.store.TimerHandler); null until one is started. */
    public volatile Handler timer;

    /** Hands an app lifecycle change to the settings timer as the trigger of a sync. */
    public void dispatchLifecycle(SyncTrigger trigger) {
        Handler handler = timer;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(6, trigger));
        }
    }

    public OrientationSource getSource() {
        return source;
    }

    /** Adds the read counts to the ones kept. */
    public void recordUsage(HashMap<String, Integer> counts) {
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            Integer old = usage.get(entry.getKey());
            usage.put(entry.getKey(), old == null ? entry.getValue() : old + entry.getValue());
        }
    }

    /** Sets the read counts of these files to the given ones. */
    public void updateMap(HashMap<String, Integer> counts) {
        usage.putAll(counts);
    }

    public void setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public String getText(String key, String defaultVal) {
        if (key == null) {
            return defaultVal;
        }
        String value = memory.get(key);
        if (value == null) {
            SharedPreferences prefs = prefs();
            value = prefs == null ? null : prefs.getString(key, null);
        }
        return value != null ? value : defaultVal;
    }

    public int getInt(String key, int defaultVal) {
        String value = getText(key, null);
        if (value == null) {
            return defaultVal;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }

    public long getLong(String key, long defaultVal) {
        String value = getText(key, null);
        if (value == null) {
            return defaultVal;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }

    /** The value of subKey under param (key "subKey.param"), else of subKey, else the default. */
    public String getTextOr(String subKey, String param, String defaultValue) {
        String value = getText(subKey + "." + param, null);
        return value != null ? value : getText(subKey, defaultValue);
    }

    public int getIntOr(String key, String param, int defaultVal) {
        return getInt(key + "." + param, getInt(key, defaultVal));
    }

    public long getLongOr(String key, String param, long defaultVal) {
        return getLong(key + "." + param, getLong(key, defaultVal));
    }

    /** Answers the values of the keys at once (the values held now), one "key=value" a line. */
    public void loadKeys(AppStorage.ResultCallback callback, String... keys) {
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = getText(key, null);
            if (value != null) {
                sb.append(key).append('=').append(value).append('\n');
            }
        }
        callback.onResult(sb.toString());
    }

    public void addKeyListener(AppStorage.EventListener2 listener, String... keys) {
        keyListeners.put(listener, keys);
    }

    public void addListener(ConfigChangeListener callback) {
        if (callback != null) {
            listeners.add(callback);
        }
    }

    public void removeKeys(String... keys) {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        for (String key : keys) {
            memory.remove(key);
            if (editor != null) {
                editor.remove(key);
            }
        }
        if (editor != null) {
            editor.apply();
        }
    }

    /** Stores received values and tells the listeners. */
    public void put(Map<String, String> values) {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            memory.put(entry.getKey(), entry.getValue());
            if (editor != null) {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }
        if (editor != null) {
            editor.apply();
        }
        for (Map.Entry<AppStorage.EventListener2, String[]> entry : keyListeners.entrySet()) {
            for (String key : entry.getValue()) {
                if (values.containsKey(key)) {
                    Map<String, String> payload = new HashMap<>();
                    payload.put(key, values.get(key));
                    entry.getKey().onEvent(key, payload);
                }
            }
        }
        for (ConfigChangeListener listener : listeners) {
            listener.onConfigChanged();
        }
    }
}
