// Stand-in for the device-id SDK's entry point (a library no registry serves). No id server is
// reachable from this machine: the SDK keeps its settings and data, and has no query id to hand out
// (listeners are told null, lookups answer null).
package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Main {
    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();
    private static final Map<String, String> DATA = new ConcurrentHashMap<>();
    private static volatile String appKey;

    private Main() {
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String name, String value) {
        if (name != null && value != null) {
            CONFIG.put(name, value);
        }
    }

    public static int setData(String name, String value) {
        if (name == null || value == null) {
            return -1;
        }
        DATA.put(name, value);
        return 0;
    }

    public static Map onEvent(Context context, String eventId, String extra, int type, Listener listener) {
        Map<String, String> result = new HashMap<>();
        result.put("event", eventId);
        if (listener != null) {
            listener.handler(null);
        }
        return result;
    }

    public static Map getQueryID(Context context, String store, String partner, int type, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
        return new HashMap<>();
    }

    public static String getQueryID(Context context, String store, String partner) {
        return null;
    }

    public static String getConfig(String name) {
        return CONFIG.get(name);
    }

    public static String getAppKey() {
        return appKey;
    }
}
