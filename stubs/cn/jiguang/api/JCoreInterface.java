/* Stands in for the push core's interface (cn.jiguang.api.JCoreInterface) as the one-key login SDK calls it:
   executors, registered actions, debug flag, app key and uid (as set), and reports. */
package cn.jiguang.api;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class JCoreInterface {
    private static final Map<String, ExecutorService> executors = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> actions = new ConcurrentHashMap<>();
    private static final ExecutorService shared = Executors.newCachedThreadPool();
    /** The latest reports handed over (up to 100), newest last. */
    public static final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    private static volatile boolean debug;
    private static volatile Context appContext;
    private static volatile long uid;
    private static volatile String appKey;

    private JCoreInterface() {
    }

    public static void putSingleExecutor(String name) {
        executors.putIfAbsent(name, Executors.newSingleThreadExecutor());
    }

    public static void initAction(String name, Class<?> action) {
        actions.put(name, action);
    }

    public static Class<?> getAction(String name) {
        return actions.get(name);
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static boolean isDebugMode() {
        return debug;
    }

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static long getUid() {
        return uid;
    }

    public static void setUid(long id) {
        uid = id;
    }

    public static void asyncExecute(Runnable runnable) {
        shared.execute(runnable);
    }

    public static JSONObject fillBaseReport(JSONObject payload, String type) throws JSONException {
        JSONObject out = payload == null ? new JSONObject() : payload;
        out.put("type", type);
        return out;
    }

    public static void report(Context context, JSONObject payload, boolean now) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
        reports.add(payload);
        while (reports.size() > 100) {
            reports.remove(0);
        }
        if (debug) {
            Log.d("JCoreInterface", "report " + payload);
        }
    }
}
