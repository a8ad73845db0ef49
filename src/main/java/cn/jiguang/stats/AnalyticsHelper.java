package cn.jiguang.stats;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.analytics.page.ActivityLifecycle;
import cn.jiguang.analytics.page.JOperateActivityLifecycle;
import cn.jiguang.api.JCoreManager;
import cn.jiguang.control.AppConfig;
import cn.jiguang.log2.Logger2;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.util4.FileUtils;
import cn.jiguang.util4.PackageUtils;
import cn.jiguang.util4.StringUtils2;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.internal.JConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AnalyticsHelper {
    public static ActivityLifecycle lifecycle = new ActivityLifecycle();

    public static ActivityLifecycle getActivityLifecycle() {
        return lifecycle;
    }

    /**
     * Reads a file from the app's files and parses it as JSON.
     *
     * @param context  context
     * @param fileName file name
     * @return the parsed object, or null if the file is missing, empty or invalid
     */
    public static JSONObject parseConfig(Context context, String fileName) {
        try {
            if (TextUtils.isEmpty(fileName)) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }

            String src = FileUtils.readDecodedText(FileUtils.getFileInFilesDir(context, fileName));
            if (StringUtils2.isBlank(src)) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }

            return new JSONObject(src.trim());
        } catch (Throwable e) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + fileName + StringKeys.decode("") + e);
            return null;
        }
    }

    /**
     * Adds the server time, the event id and a stored value to the given object.
     *
     * @param context context
     * @param object  target object, created if null
     * @return the filled object
     */
    public static JSONObject appendBaseInfo(Context context, JSONObject object, String eventId) {
        if (object == null) {
            object = new JSONObject();
        }
        try {
            object.put(StringKeys.decode(""), ServerTime.getCurrentServerTime(context));
            object.put(StringKeys.decode(""), eventId);
            object.put(StringKeys.decode(""), SharedPrefs.get(context, ConfigEntry.emptyStringB()));
        } catch (JSONException e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return object;
    }

    public static void registerLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        lifecycle.addActivityLifecycleCallbacks(callbacks);
    }


    /**
     * Registers the activity lifecycle callbacks when the instrumentation hook failed.
     *
     * @param context
     */
    public static synchronized void initActivityHook(Context context) {
        try {
            if (!JConstants.isInstrumentationHookFailed || Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }

            context = context.getApplicationContext();
            String processName = PackageUtils.getProcessName(context);
            String packageName = context.getPackageName();
            // only the main process registers the callbacks
            if (processName == null || packageName == null || !packageName.equals(processName)) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + processName);
                return;
            }
            try {
                JConstants.isInstrumentationHookFailed = false;
                ((Application) context).registerActivityLifecycleCallbacks(lifecycle);
                ((Application) context).registerActivityLifecycleCallbacks(new JOperateActivityLifecycle());
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + packageName + StringKeys.decode("") + processName);
            } catch (Throwable e) {
                // a failed registration leaves the hook flag cleared
                Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + e);
            }
        } catch (Throwable e) {
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + e);
            JConstants.isInstrumentationHookFailed = true;
        }
    }

    /**
     * Forwards a matching intent's extras as an event.
     *
     * @param context
     * @param intent
     */
    public static void handleEventIntent(Context context, Intent intent) {
        try {
            if (intent == null || !StringKeys.decode("").equals(intent.getAction())) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + (intent == null ? StringKeys.decode("") : intent.getAction()));
                return;
            }

            Bundle bundle = intent.getExtras();
            JCoreManager.onEvent(context, StringKeys.decode(""), 3, StringKeys.decode(""), bundle);
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    /**
     * Passes the given object on through JCoreManager.
     *
     * @param context    context
     * @param jsonObject JSONObject
     */
    public static void reportEvent(Context context, Object jsonObject) {
        JCoreManager.onEvent(context, StringKeys.decode(""), 14, null,
                null, jsonObject);
    }

    public static void addAction(String key, String reopenActivity) {
        ActionManager.addAction(key, reopenActivity);
    }

    public static Object getActionMap() {
        return ActionManager.getActionMap();
    }

    public static String getRegistrationId(Context context) {
        return SharedPrefs.get(context, ConfigEntry.remoteStringC());
    }

    public static void unregisterLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        lifecycle.removeActivityLifecycleCallbacks(callbacks);
    }

    public static String getUserToken(Context context) {
        return SharedPrefs.read(context, ConfigEntry.emptyStringA());
    }

    public static String getSessionSecret(Context context) {
        return SharedPrefs.get(context, ConfigEntry.emptyStringB());
    }

    public static String getNetworkInfo(Context context) {
        return AppConfig.getAppKey(context);
    }

    public static long getStoredLong(Context context) {
        return SharedPrefs.get(context, ConfigEntry.remoteZeroLongB()).longValue();
    }

    public static String getCarrierName(Context context) {
        return AppConfig.loadChannel(context);
    }

    public static String getStoredId(Context context) {
        return SharedPrefs.get(context, ConfigEntry.stringRemoteDefault());
    }

    public static String getStoredAlias(Context context) {
        String temp = SharedPrefs.get(context, ConfigEntry.remoteLocalStringD());
        if (TextUtils.isEmpty(temp))
            temp = SharedPrefs.get(context, ConfigEntry.remoteStringD());
        return temp;
    }

    public static Object getStatsSnapshot(Context context) {
        Map<String, Object> statMap = new HashMap<>();
        String imei = SharedPrefs.get(context, ConfigEntry.remoteGroupStringA());
        long imsi = SharedPrefs.get(context, ConfigEntry.remoteGroupMinusOneLong()).longValue();
        int capacity = SharedPrefs.get(context, ConfigEntry.remoteGroupMinusOneInt()).intValue();
        statMap.put(StringKeys.decode(""), imei);
        statMap.put(StringKeys.decode(""), imsi);
        statMap.put(StringKeys.decode(""), capacity);
        return statMap;
    }

    public static int getStoredCount(Context context) {
        return SharedPrefs.get(context, ConfigEntry.remoteMinusOneIntA()).intValue();
    }

    public static boolean shouldUpload(Context context) {
        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));

        Boolean shouldCache = SharedPrefs.get(context, ConfigEntry.groupTrueFlag());
        if (shouldCache != null && !shouldCache) {
            Logger2.debugToFile(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }

        long duration = SharedPrefs.get(context, ConfigEntry.groupZeroLongB()).longValue();
        long lastNotReadyTime = SharedPrefs.get(context, ConfigEntry.groupZeroLong()).longValue();

        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + lastNotReadyTime + StringKeys.decode("") + duration);
        if (lastNotReadyTime > 0) {
            if (duration > 0) {
                return System.currentTimeMillis() > lastNotReadyTime + duration;
            } else {
                return true;
            }
        }

        // first check: remember the current time
        SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.groupZeroLong().setValue(Long.valueOf(System.currentTimeMillis()))});
        return duration <= 0;
    }

    public static int getStoredCounter(Context context) {
        return SharedPrefs.get(context, ConfigEntry.remoteGroupMinusOneInt()).intValue();
    }
}
