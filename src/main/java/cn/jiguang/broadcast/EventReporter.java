package cn.jiguang.broadcast;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import cn.jiguang.config.ConfigCache;
import cn.jiguang.report2.ReportEntry;
import cn.jiguang.util2.AppInfo;
import cn.jiguang.util2.EventTimer;
import cn.jiguang.util2.LocalStore;
import cn.jiguang.util2.Logger2;
import cn.jiguang.util2.NotificationStatus;
import cn.jiguang.util2.PreferenceStore;
import cn.jiguang.util2.ReportBuilder;

public class EventReporter {

    public static boolean reportEnabled = true;
    public static long appStartTime;
    public static long resumeTime;

    public static JSONObject pushExtras;
    public static JSONObject customExtras;

    public static boolean firstRun = true;
    public static final Object cacheLock = new Object();
    public static JSONArray pendingEvents;
    public static int maxBatchSize = 50;
    public static List<String> allowedEvents;
    public static int flushIntervalSec = 10;
    public static int userState;

    public static JSONArray pendingRecords;
    public static final Object recordLock = new Object();

    public static final Object sendLock = new Object();

    public static boolean deepLinkOpened;
    public static String deepLinkScheme;
    public static String deepLinkParam;


    public static Object handleBundle(Context context, Bundle bundle) {
        if (bundle == null)
            return null;

        String _type = bundle.getString(StringKeys.decode(""));
        String event = bundle.getString(StringKeys.decode(""));
        int source = bundle.getInt(StringKeys.decode(""));
        String key = event + StringKeys.decode("") + source;

        Intent intent = bundle.getParcelable(StringKeys.decode(""));
        Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + _type);
        Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + event);
        Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + intent);
        Bundle eventBundle = null;

        if (StringKeys.decode("").equals(_type)) {
            handleDeepLink(context, intent);
            eventBundle = new Bundle();
            eventBundle.putString(StringKeys.decode(""), StringKeys.decode(""));
            eventBundle.putString(StringKeys.decode(""), key);
            eventBundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        } else if (StringKeys.decode("").equals(_type)) {
            handleDeepLink(context, intent);
            eventBundle = new Bundle();
            eventBundle.putString(StringKeys.decode(""), StringKeys.decode(""));
            eventBundle.putString(StringKeys.decode(""), key);
        } else if (StringKeys.decode("").equals(_type)) {
            eventBundle = new Bundle();
            eventBundle.putString(StringKeys.decode(""), StringKeys.decode(""));
            eventBundle.putString(StringKeys.decode(""), key);
        } else if (StringKeys.decode("").equals(_type)) {
            eventBundle = new Bundle();
            eventBundle.putString(StringKeys.decode(""), StringKeys.decode(""));
            eventBundle.putString(StringKeys.decode(""), key);
            JSONObject extras = new JSONObject();
            try {
                extras.put(StringKeys.decode(""), event);
            } catch (Throwable e) {
            }
            eventBundle.putString(StringKeys.decode(""), extras.toString());
        } else {
            return null;
        }

        dispatchCacheAction(context, eventBundle, false);
        return null;
    }

    public static Object dispatchCacheAction(Context context, Bundle bundle,
                                             boolean cache) {
        try {
            String type = bundle.getString(StringKeys.decode(""));
            String event = bundle.getString(StringKeys.decode(""));

            if (StringKeys.decode("").equals(type)) {
                String eventAlias = bundle
                        .getString(StringKeys.decode(""));
                EventTimer.getInstance().start(eventAlias, event);
            } else if (StringKeys.decode("").equals(type)) {

                EventTimer.getInstance().resume(event);
            } else if (StringKeys.decode("").equals(type)) {

                EventTimer.getInstance().pause(event);
            } else if (StringKeys.decode("").equals(type)) {
                String eventMap = bundle
                        .getString(StringKeys.decode(""));

                JSONObject e = parseJsonSafe(eventMap);

                EventTimer.getInstance().finish(context, cache, event, e);
            } else if (StringKeys.decode("").equals(type)) {
                EventTimer.getInstance().remove(event);
            } else if (StringKeys.decode("").equals(type)) {
                EventTimer.getInstance().clear();
            }
        } catch (Throwable e) {

        }

        return null;
    }

    /**
     * 刷新缓存
     */
    public static JSONArray setPendingEvents(JSONArray cacheEvents) {
        pendingEvents = cacheEvents;
        return pendingEvents;
    }

    /**
     * 创造一个 event 元素
     *
     * @param context Context
     * @param type    事件的类型
     * @param event   事件名称
     * @param argMap  event 的参数
     * @return Event JSON 格式
     */
    public static JSONObject buildEvent(Context context, int type, String event,
                                        JSONObject argMap, boolean cached) {
        return buildFullEvent(context, type, event, argMap, cached);
    }

    /**
     * 记录事件；argMap 为 null 时上报已记录的数据
     *
     * @param context Context
     * @param event   事件名称
     * @param argMap  事件内容
     */
    public static void addRecord(Context context, String event, JSONObject argMap) {
        synchronized (recordLock) {
            Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + argMap);
            Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + pendingRecords);

            String tag = StringKeys.decode("");

            long enterTime = System.currentTimeMillis();

            if (pendingRecords == null) {
                pendingRecords = loadRecordsFromFile(context);

                if (pendingRecords == null) {
                    pendingRecords = new JSONArray();
                }
                long loadTime = System.currentTimeMillis();
                Logger2.warnAlways(tag, StringKeys.decode("") + (loadTime - enterTime));
            }

            Logger2.debugAlways(tag, StringKeys.decode("") + pendingRecords.toString().length());
            Logger2.debugAlways(tag, StringKeys.decode("") + pendingRecords.length());

            if (null != argMap) {
                if (pendingRecords.length() > 1000) {
                    Logger2.warnAlways(tag, StringKeys.decode(""));
                    return;
                }

                if (!isIgnoredEvent(event)) {
                    pendingRecords.put(argMap);
                    savePendingFile(context, argMap);
                }

                long saveTime = System.currentTimeMillis();
                Logger2.debugAlways(tag, StringKeys.decode("") + (saveTime - enterTime));
            } else {
                if (!isReportAllowed(context)) {
                    return;
                }
                // 如果有残留数据，先发送掉
                flushStoredEvents(context);

                JSONArray eventsToSend = new JSONArray();
                for (int i = 0; i < pendingRecords.length(); i++) {
                    JSONObject record = pendingRecords.optJSONObject(i);
                    if (record == null)
                        continue;
                    try {

                        JSONObject coreHead = record
                                .getJSONObject(StringKeys.decode(""));
                        String coreEvent = coreHead
                                .optString(StringKeys.decode(""));

                        if (!StateCache.getInstance(context)
                                .containsKey(coreEvent)) {
                            Logger2.debugAlways(tag,
                                    StringKeys.decode("") + coreEvent);
                            continue;
                        }
                    } catch (Throwable e) {
                        continue;
                    }

                    record = addProcessInfo(context, record);

                    record = completeEvent(context, record);
                    eventsToSend.put(record);
                    if (eventsToSend.length() == 50) {

                        uploadBatch(context, eventsToSend);

                        eventsToSend = new JSONArray();
                    }
                }

                // 发送残留的数据
                if (eventsToSend.length() > 0) {

                    uploadBatch(context, eventsToSend);

                    eventsToSend = new JSONArray();
                }
                // 清空文件
                savePendingFile(context, null);
                pendingRecords = null;

                long endTime = System.currentTimeMillis();
                Logger2.warnAlways(tag, StringKeys.decode("") + (endTime - enterTime));
            }
        }

    }

    public static JSONObject buildBaseInfo(Context context, int type, boolean cached) {
        JSONObject result = new JSONObject();
        try {
            long versionCode = TaskRunner.getVersionCode(context);
            String process = PreferenceStore.readCachedString(context);
            result.put(StringKeys.decode(""), versionCode);
            result.put(StringKeys.decode(""), process);
            result.put(StringKeys.decode(""), type);
            result.put(StringKeys.decode(""), System.currentTimeMillis());
            result.put(StringKeys.decode(""), UUID.randomUUID());

            JSONObject info = buildSessionInfo(context, cached);
            result.put(StringKeys.decode(""), info);
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode(""), e);
        }

        return result;
    }

    public static JSONObject mergeJson(JSONObject a, JSONObject b) {
        JSONObject c;
        if (null == b) {
            c = new JSONObject();
        } else {
            try {
                c = new JSONObject(b.toString());
            } catch (Throwable e) {
                c = new JSONObject();
            }
        }
        JSONObject d;
        if (null == a) {
            d = new JSONObject();
        } else {
            try {
                d = new JSONObject(a.toString());
            } catch (Throwable e) {
                d = new JSONObject();
            }
        }

        Iterator keys = d.keys();
        while (keys.hasNext()) {
            Object key = keys.next();
            try {
                c.put((String) key, d.get((String) key));
            } catch (Throwable e) {
            }
        }
        return c;
    }

    /**
     * 填充事件的名称与参数
     */
    @SuppressWarnings("unused")
    public static void fillEventFields(int type, String eventAction,
                                       JSONObject eventPara, JSONObject result, Context context) {

        try {
            JSONObject pathClass = new JSONObject(); // 节点路径
            pathClass.put(StringKeys.decode(""), eventAction);

            eventPara.put(StringKeys.decode(""),
                    StringKeys.decode(""));

            int fallBack = PreferenceStore.checkDailyWindow(context) ? 1 : 0;
            String userid = PreferenceStore
                    .readNamedString(context);

            eventPara.put(StringKeys.decode(""),
                    fallBack);
            eventPara.put(StringKeys.decode(""), userid);
            eventPara.put(StringKeys.decode(""), Build.BRAND);

            if (null != pushExtras) {
                eventPara = mergeJson(pushExtras, eventPara);
            }
            pathClass.put(StringKeys.decode(""), eventPara);

            result.put(StringKeys.decode(""), pathClass);

        } catch (Throwable e) {
        }
    }

    public static synchronized void startSession(Context context, boolean success) {
        if (0L != appStartTime) {
            return;
        }

        if (success) {
            return;
        }

        String packageName = context.getPackageName();

        String _process = TaskRunner.getProcessName(context);

        if (!packageName.equals(_process)) {
            return;
        }
        appStartTime = System.currentTimeMillis();

        if (PreferenceStore.readFlagTrue(context)) {
            resumeTime = System.currentTimeMillis();
            PreferenceStore.writeDefaultBoolean(context, false);
            reportLocal(context, StringKeys.decode(""),
                    new JSONObject());
        }
    }


    public static void setFlushInterval(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        int interval = bundle.getInt(StringKeys.decode(""), 10);
        if (interval >= 0) {
            flushIntervalSec = interval;
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + interval);
        } else {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + interval);
        }
    }

    public static void applyConfig(JSONObject configMap,
                                   JSONArray allowed) {
        String value = StringKeys.decode("");
        if (null == configMap) {
            customExtras = null;
            allowedEvents = null;
            return;
        }

        try {
            JSONObject extras = new JSONObject();
            Logger2.debugAlways(value, StringKeys.decode("")
                    + configMap.toString());
            List<String> coreKeys = Arrays.asList(new String[]{StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")});

            Iterator keySetCol = configMap.keys();
            while (keySetCol.hasNext()) {

                Object keyObj = keySetCol.next();

                if (coreKeys.contains((String) keyObj)) {
                    extras.put((String) keyObj, configMap.get((String) keyObj));
                }
            }
            customExtras = extras;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (null != allowed) {
            allowedEvents = new ArrayList<String>();
            for (int i = 0; i < allowed.length(); i++) {

                try {
                    String eventMode = allowed.getString(i);
                    allowedEvents.add(eventMode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } else {
            allowedEvents = null;
        }
    }

    public static boolean isDeepLinkOpened() {
        return deepLinkOpened;
    }

    /**
     * 判断是否是要忽略的 event
     *
     * @return - true，表示需要忽略；false，表示不为需要忽略的
     */
    public static boolean isIgnoredEvent(String event) {
        if (StringKeys.decode("").equals(event)) {
            return true;
        }
        if (StringKeys.decode("").equals(event)) {
            return true;
        }

        return false;
    }

    public static boolean validateEvent(String eventName, JSONObject event) {
        return trimEvent(eventName, event);
    }

    public static Object getCacheLock() {
        return cacheLock;
    }

    public static JSONArray parseJsonLines(String content) {


        JSONArray current = new JSONArray();

        if (null != content) {
            String lines[] = content.split("\n");

            if (null != lines) {

                for (int i = 0; i < lines.length; i++) {
                    Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + i
                            + StringKeys.decode("")
                            + lines[i]);
                    JSONObject object;
                    try {
                        if (!TextUtils.isEmpty(lines[i])) {
                            object = new JSONObject(lines[i]);
                            current.put(object);

                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return current;
    }


    public static JSONObject buildSessionInfo(Context context, boolean cached) {
        String value = StringKeys.decode("");
        JSONObject result = new JSONObject();
        try {


            JSONObject deviceInfo = buildDeviceInfo(context, cached);

            if (null != deviceInfo) {
                result = deviceInfo;
            }

            Logger2.debugAlways(value, StringKeys.decode("") + result);

            boolean resumed = (resumeTime != 0L);
            result.put(StringKeys.decode(""), resumed ? 1 : 0);
            result.put(StringKeys.decode(""),
                    reportEnabled ? 1 : 0);
            long sessionDuration = (System.currentTimeMillis() - appStartTime) / 1000;
            result.put(StringKeys.decode(""),
                    sessionDuration);

            String srcChannel = PreferenceStore
                    .readSavedString(context);
            result.put(StringKeys.decode(""), srcChannel);

        } catch (Throwable e) {

            Logger2.error(value, StringKeys.decode(""), e);

        }
        return result;
    }

    public static void pauseReporting(Context context) {
        reportEnabled = false;
        reportFirstRun(context);
    }

    public static void sendReport(Context context, int type, String eventAction,
                                  JSONObject eventPara, boolean importance) {
        writeEventFile(context, type, eventAction, eventPara, importance);
    }

    public static void reportBundleDefault(Context context, Bundle bundle) {
        reportEventSet(context,
                bundle.getString(StringKeys.decode("")),
                parseJsonSafe(bundle.getString(StringKeys.decode(""))),
                null);
    }

    public static void reportBundle(Context context, Bundle bundle, Set<String> set) {
        reportEventSet(context,
                bundle.getString(StringKeys.decode("")),
                parseJsonSafe(bundle.getString(StringKeys.decode(""))),
                set);
    }

    public static void reportEventSet(Context context, String eventAction,
                                      JSONObject event, Set<String> set) {
        reportAll(context, 1, eventAction, event, false);
    }

    public static void storeEvent(Context context, String eventAction, JSONObject event) {
        queueEvent(context, eventAction, event);
    }

    public static void uploadBatch(Context context, JSONArray eventObjects) {
        String value = StringKeys.decode("");
        JSONObject data = new JSONObject();
        try {
            for (int i = 0; i < eventObjects.length(); i++) {
                eventObjects.getJSONObject(i)
                        .getJSONObject(StringKeys.decode(""))
                        .put(StringKeys.decode(""),
                                PreferenceStore.readSavedString(context));
            }

            data.put(StringKeys.decode(""),
                    StringKeys.decode(""));

            data.put(StringKeys.decode(""),
                    StringKeys.decode(""));

            data.put(StringKeys.decode(""),
                    TaskRunner.getAppKey(context));
            data.put(StringKeys.decode(""), PreferenceStore
                    .readSavedString(context));
            data.put(StringKeys.decode(""), eventObjects);

            Logger2.debugAlways(value, StringKeys.decode("")
                    + data);

            Logger2.debugWithPrefix(value, StringKeys.decode("")
                    + eventObjects.toString());

            TaskRunner.sendJson(context, data);

        } catch (Throwable e) {

        }

    }

    public static void saveEvent(Context context, JSONObject event) {
        saveEventsFile(context, event);
    }

    public static void setUserState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        userState = bundle.getInt(StringKeys.decode(""), 0);
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + userState);
    }

    /**
     * 需要根据不同的相应类型进行填充更新相应的内容
     */

    public static void applyConfigFromEvent(String eventType, JSONObject obj) {
        if (StringKeys.decode("").equals(eventType)) {
            applyConfig(obj, obj.optJSONArray(StringKeys.decode("")));
        }

    }

    public static JSONArray getPendingEvents() {
        return pendingEvents;
    }

    /**
     * 创造一个 event 元素
     *
     * @param context     Context
     * @param eventType   事件的类型
     * @param eventAction 事件名称
     * @param argMap      event 的参数
     * @return Event JSON 格式
     */
    public static JSONObject buildRawEvent(Context context, int eventType,
                                           String eventAction, JSONObject argMap, boolean cached) {
        return buildPlainEvent(context, eventType, eventAction, argMap, cached);
    }

    public static JSONObject buildDeviceInfo(Context context, boolean cached) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringKeys.decode(""), AppInfo.getAppLabel(context));

            result.put(StringKeys.decode(""), CoreBridge
                    .getInstance(context).invokeBridge());
            result.put(StringKeys.decode(""), AppInfo.getVersionName(context));
            result.put(StringKeys.decode(""), TaskRunner.getAppKey(context));

            if (!cached) {
                result.put(StringKeys.decode(""),
                        TaskRunner.getChannel(context));

                result.put(StringKeys.decode(""),
                        TaskRunner.getRegistrationId(context));

                JSONObject extra = TaskRunner.getExtraInfo(context);

                if (null != extra) {
                    result.put(StringKeys.decode(""), extra.optString(StringKeys.decode(""), ""));
                    result.put(StringKeys.decode(""), extra.optString(StringKeys.decode(""), ""));
                    result.put(StringKeys.decode(""), extra.optString(StringKeys.decode(""), ""));
                    result.put(StringKeys.decode(""), extra.optString(StringKeys.decode(""), ""));
                    result.put(StringKeys.decode(""), extra.optString(StringKeys.decode(""), ""));

                    String[] androidIds = extra.optString(StringKeys.decode(""), "").split(StringKeys.decode(""));
                    if (2 == androidIds.length) {

                        result.put(StringKeys.decode(""), androidIds[0]);
                        result.put(StringKeys.decode(""), androidIds[1]);
                    }
                    result.put(StringKeys.decode(""), extra.optString(StringKeys.decode(""), ""));
                    result.put(StringKeys.decode(""), extra.optString(StringKeys.decode(""), ""));
                    result.put(StringKeys.decode(""), extra.optString(StringKeys.decode(""), ""));

                }

                Bundle bundle = TaskRunner.getExtras(context);
                if (null != bundle) {

                    boolean hasLatitude = bundle.containsKey(StringKeys.decode(""));
                    boolean hasLongitude = bundle.containsKey(StringKeys.decode(""));

                    if (hasLatitude && hasLongitude) {
                        double latitude = bundle.getDouble(StringKeys.decode(""));
                        double longitude = bundle.getDouble(StringKeys.decode(""));

                        result.put(StringKeys.decode(""), latitude);
                        result.put(StringKeys.decode(""), longitude);
                    }

                    if (bundle.containsKey(StringKeys.decode(""))) {
                        result.put(StringKeys.decode(""), bundle.getString(StringKeys.decode("")));
                    }

                    String userId = bundle
                            .containsKey(StringKeys.decode("")) ? bundle
                            .getString(StringKeys.decode("")) : "";

                    String cid = bundle
                            .containsKey(StringKeys.decode("")) ? bundle
                            .getString(StringKeys.decode("")) : "";

                    result.put(StringKeys.decode(""), userId);
                    result.put(StringKeys.decode(""),
                            userId.equals(StringKeys.decode("")) ? 1 : 0);

                    result.put(StringKeys.decode(""), cid);
                }

            }

            result.put(StringKeys.decode(""),
                    StringKeys.decode(""));
            result.put(StringKeys.decode(""),
                    StringKeys.decode(""));
            String extChannel = AppInfo.readStaticValue();
            if (null != extChannel) {
                result.put(StringKeys.decode(""),
                        StringKeys.decode(""));
                result.put(StringKeys.decode(""), extChannel);
            }
        } catch (Throwable e) {

            Logger2.error(StringKeys.decode(""), StringKeys.decode(""), e);
        }

        return result;
    }

    public static JSONObject parseJsonSafe(String content) {
        JSONObject object;
        if (content == null) {
            object = new JSONObject();
        } else {
            try {
                object = new JSONObject(content);
            } catch (Throwable e) {
                Logger2.error(StringKeys.decode(""), "" + content, e);
                object = new JSONObject();
            }
        }
        return object;
    }

    public static void reportCachedEvent(Context context) {
        reportEvent(context, StringKeys.decode(""), new JSONObject(), true);
    }

    public static void reportFromPayload(Context context, Bundle payload) {
        String eventType = payload
                .getString(StringKeys.decode(""));
        JSONObject eventMap = parseJsonSafe(payload
                .getString(StringKeys.decode("")));
        applyConfigFromEvent(eventType, eventMap);
        reportLocal(context, eventType, eventMap);
    }

    public static void reportLocal(final Context context, final String eventAction,
                                   final JSONObject argMap) {

        reportAll(context, 0, eventAction, argMap, false);

    }

    public static void saveEventsFile(Context context, JSONObject data) {
        String dataStr = data != null
                ? data.toString()
                : null;

        if (null != dataStr) {
            LocalStore.setAliasValue(context, "\n" + dataStr);
        } else {
            LocalStore.setDefaultValue(context, dataStr);
        }
    }

    public static void setMaxBatchSize(Bundle args) {
        if (args == null) {
            return;
        }
        int batchSize = args.getInt(StringKeys.decode(""), 0);
        if (batchSize >= 0 && batchSize <= 500) {
            maxBatchSize = batchSize;
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("")
                    + batchSize);
        } else {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + batchSize);
        }
    }

    /**
     * 验证数据合法性，过长的值会被截断
     *
     * @return 是否为非法数据，true 为非法
     */
    public static boolean trimEvent(String eventName, JSONObject event) {
        String method = StringKeys.decode("");

        Iterator keySetCol = event.keys();
        if (eventName.length() > 256) {
            Logger2.fatal(method, StringKeys.decode("")
                    + eventName);
            return true;
        }

        while (keySetCol.hasNext()) {

            Object keyObj = keySetCol.next();

            if (((String) keyObj).length() > 256) {
                Logger2.fatal(method, StringKeys.decode("")
                        + keyObj);
                return true;
            }

            Object valueObj = event.opt((String) keyObj);
            String valueString = String.valueOf(valueObj);
            if (valueString.length() > 256) {

                if (valueObj instanceof JSONArray) {
                    JSONArray valueJsonArray = (JSONArray) valueObj;
                    JSONArray transed = new JSONArray();
                    for (int i = 0; i < valueJsonArray.length(); i++) {
                        Object item = valueJsonArray.opt(i);
                        if (String.valueOf(item).length() > 256) {

                            Logger2.warn(method, StringKeys.decode("")
                                    + item);
                            item = String.valueOf(item).substring(0, 257);
                        }
                        transed.put(item);
                    }

                    try {
                        event.put((String) keyObj, transed);
                    } catch (Throwable e) {
                    }
                } else {

                    Logger2.warn(method, StringKeys.decode("")
                            + valueObj);
                    try {
                        event.put((String) keyObj, String.valueOf(valueObj)
                                .substring(0, 257));
                    } catch (Throwable e) {
                    }
                }
                // 截断第一个过长的值后即结束检查
                return false;
            }

        }
        return false;
    }

    public static Object setPushExtras(Bundle bundle) {

        if (null == bundle) {
            return null;
        }

        String pushDetail = bundle
                .getString(StringKeys.decode(""));
        String value = StringKeys.decode("");
        Logger2.debugAlways(value, StringKeys.decode("") + pushDetail);
        if (null == pushDetail) {
            return null;
        }

        try {
            JSONObject source = new JSONObject(pushDetail);
            JSONObject pushMap = new JSONObject();
            List<String> selectedKeys = Arrays.asList(new String[]{StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")});

            Iterator keySetCol = source.keys();
            while (keySetCol.hasNext()) {

                Object keyObj = keySetCol.next();

                if (selectedKeys.contains((String) keyObj)) {
                    pushMap.put(
                            StringKeys.decode("") + (String) keyObj,
                            source.get((String) keyObj));
                }
            }

            pushExtras = pushMap;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Object checkDeepLink(Context context, Bundle bundle) {
        return deepLinkOpened;
    }

    public static void resumeReporting(Context context) {
        reportEnabled = true;
        reportLocal(context, StringKeys.decode(""),
                new JSONObject());
        PreferenceStore.writeNamedLong(
                context, System.currentTimeMillis());
        Logger2.debugAlways(StringKeys.decode(""),
                StringKeys.decode(""));
        applyConfig((JSONObject) null, (JSONArray) null);
    }

    public static void reportAll(Context context, int type, String eventAction,
                                 JSONObject argMap, boolean cached) {
        reportAsync(context, type, eventAction, argMap, cached);
        reportAsyncDelayed(context, type, eventAction, argMap, cached);
    }

    /**
     * 将 event 加入缓存，满足条件时批量上报
     *
     * @param context     Context
     * @param eventAction 事件名称
     * @param argMap      事件内容
     */
    public static void queueEvent(Context context, String eventAction,
                                  JSONObject argMap) {

        synchronized (cacheLock) {

            String value = StringKeys.decode("");

            Logger2.debugAlways(value, StringKeys.decode("") + argMap);
            Logger2.debugAlways(value, StringKeys.decode("") + pendingEvents);

            if (pendingEvents == null) {
                pendingEvents = loadEventsFromFile(context);
                if (pendingEvents == null) {
                    pendingEvents = new JSONArray();
                }
            }
            Logger2.debugAlways(value, StringKeys.decode("") + pendingEvents.length());
            if (!isIgnoredEvent(eventAction)) {
                pendingEvents.put(argMap);

                saveEventsFile(context, argMap);
            }
            if (!isReportAllowed(context)) {

                return;
            }
            flushStoredEvents(context);
            long last = PreferenceStore
                    .readTimestamp(context);
            long now = System.currentTimeMillis();
            long diff = now - last;
            if (pendingEvents.length() > 0
                    && (diff > flushIntervalSec * 1000
                    || pendingEvents.length() > maxBatchSize)) {
                uploadBatch(context, pendingEvents);
                pendingEvents = new JSONArray();
                saveEventsFile(context, null);
                PreferenceStore.saveCurrentTime(context);
            }

        }
    }

    public static void savePendingFile(Context context, JSONObject config) {
        String configTxt = config != null
                ? config.toString()
                : null;

        Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + configTxt);

        if (null != configTxt) {
            LocalStore.setTertiaryValue(context, "\n" + configTxt);
        } else {
            LocalStore.setSecondaryValue(context, "");
        }
    }


    /**
     * 按配置信息更新缓存
     *
     * @param context Context
     * @param bundle  事件的配置信息
     */
    public static Object dispatchProfile(Context context, Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String action = bundle.getString(StringKeys.decode(""));
        if (action == null) {
            return null;
        }
        if (StringKeys.decode("").equals(action)) {
            ConfigCache.getInstance().save(context, bundle);
        } else if (StringKeys.decode("").equals(action)) {
            ConfigCache.getInstance().reset(context, bundle);
        } else if (StringKeys.decode("").equals(action)) {
            ConfigCache.getInstance().remove(context, bundle);
        }

        return null;
    }

    public static String getDeepLinkParam() {
        return deepLinkParam;
    }

    public static JSONObject addProcessInfo(Context context, JSONObject data) {
        try {
            long versionCode = TaskRunner.getVersionCode(context);
            String process = PreferenceStore.readCachedString(context);
            data.put(StringKeys.decode(""), versionCode);
            data.put(StringKeys.decode(""), process);
        } catch (Throwable e) {
        }
        return data;
    }

    /**
     * 补充配置数据
     */

    public static void fillConfigInfo(final Context context, final JSONObject eventPara,
                                      JSONObject result) {

        try {
            JSONObject upperNode = new JSONObject();
            JSONObject mapInMap = new JSONObject();
            for (Map.Entry<String, ReportEntry> entry : StateCache
                    .getInstance(context).getEntries()) {
                mapInMap.put(entry.getKey(), entry.getValue().getValue());
            }
            RemoteConfig.persistKey(context,
                    StateCache.getInstance(context).entriesToJson()
                            .toString());

            upperNode.put(StringKeys.decode(""), mapInMap);
            result.put(StringKeys.decode(""), upperNode);

        } catch (Throwable e) {

        }

    }

    /**
     * 对允许的事件直接上报
     *
     * @param context     Context
     * @param eventAction 事件名称
     * @param eventPara   事件内容
     * @param importance  是否为高优先级
     */
    public static void reportAsync(final Context context, final int type,
                                   final String eventAction, final JSONObject eventPara,
                                   final boolean importance) {

        if (allowedEvents != null && (eventAction.equals(StringKeys.decode(""))
                || allowedEvents.contains(eventAction))) {
            final JSONObject tempEventPara = customExtras;
            TaskRunner.execute(new Runnable() {

                @Override
                public void run() {
                    JSONObject cacheMap = ConfigCache.getInstance().getCache(
                            context);

                    Logger2.debugAlways(StringKeys.decode(""),
                            StringKeys.decode("") + cacheMap);

                    JSONObject remoteMap = ConfigCache.getInstance()
                            .queryRemote(context);

                    Logger2.debugAlways(StringKeys.decode(""),
                            StringKeys.decode("") + remoteMap);

                    JSONObject mergedMap = mergeJson(remoteMap, cacheMap);

                    mergedMap = mergeJson(eventPara, mergedMap);

                    mergedMap = mergeJson(tempEventPara, mergedMap); // 添加自有变量

                    Logger2.debugAlways(StringKeys.decode(""),
                            StringKeys.decode("") + eventAction);

                    if (mergedMap.length() > 500) {
                        Logger2.fatal(StringKeys.decode(""), StringKeys.decode(""));
                        return;
                    }

                    if (validateEvent(eventAction, mergedMap)) {
                        return;
                    }

                    JSONObject event = buildEvent(context, type,
                            eventAction, mergedMap, importance);
                    Logger2.debugAlways(StringKeys.decode(""),
                            StringKeys.decode("") + event);

                    JSONArray eventObjects = new JSONArray();
                    eventObjects.put(event);
                    JSONObject data = new JSONObject();
                    try {
                        data.put(StringKeys.decode(""),
                                StringKeys.decode(""));
                        data.put(StringKeys.decode(""),
                                StringKeys.decode(""));
                        data.put(StringKeys.decode(""),
                                TaskRunner.getAppKey(context));
                        data.put(StringKeys.decode(""),
                                PreferenceStore.readSavedString(context));
                        data.put(StringKeys.decode(""), eventObjects);

                        Logger2.debugAlways(StringKeys.decode(""),
                                StringKeys.decode("") + data);
                        Logger2.debugWithPrefix(StringKeys.decode(""),
                                StringKeys.decode("") + eventObjects.toString());

                        TaskRunner.sendJson(context, data);
                    } catch (Throwable e) {

                    }
                }

            });
            return;
        }
        Logger2.debugAlways(StringKeys.decode(""),
                StringKeys.decode("") + eventAction);

    }

    public static void reportAsyncDelayed(final Context context, final int eventType,
                                          final String eventAction, final JSONObject argMap,
                                          boolean cached) {

        final JSONObject tempEventPara = customExtras;
        TaskRunner.execute(new Runnable() {

            @Override
            public void run() {

                if (PreferenceStore.readFlagFalse(context)) {
                    Logger2.debugAlways(StringKeys.decode(""),
                            StringKeys.decode(""));
                    return;
                }

                /*
                 * 合并记录和配置，优先级降序：
                 * [argMap]单条记录
                 * [cacheMap]动态配置内存缓存
                 * [remoteMap]动态配置本地缓存
                 */
                JSONObject cacheMap = ConfigCache.getInstance().getCache(
                        context);

                Logger2.debugAlways(StringKeys.decode(""),
                        StringKeys.decode("") + cacheMap);

                JSONObject remoteMap = ConfigCache.getInstance()
                        .queryRemote(context);

                Logger2.debugAlways(StringKeys.decode(""),
                        StringKeys.decode("") + remoteMap);

                JSONObject mergedMap = mergeJson(remoteMap, cacheMap);

                mergedMap = mergeJson(argMap, mergedMap);

                mergedMap = mergeJson(tempEventPara, mergedMap); // 添加自有变量

                Logger2.debugAlways(StringKeys.decode(""),
                        StringKeys.decode("") + eventAction);
                Logger2.debugAlways(StringKeys.decode(""),
                        StringKeys.decode("") + mergedMap);

                if (mergedMap.length() > 500) {
                    Logger2.fatal(StringKeys.decode(""), StringKeys.decode(""));
                    return;
                }

                if (validateEvent(eventAction, mergedMap)) {
                    return;
                }

                boolean hadCached = hasPendingEvents(context);
                Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + hadCached
                        + StringKeys.decode("") + cached + StringKeys.decode("")
                        + eventAction);
                sendReport(context, eventType, eventAction,
                        mergedMap, cached);
                if (hadCached && !cached) {
                    recordEvent(context, (String) null, (JSONObject) null);
                    if (!StateCache.getInstance(context)
                            .containsKey(eventAction)) {
                        Logger2.debugAlways(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + eventAction);
                        return;
                    }

                    // 缓存数据
                    if (isDeepLinkOpened()) {
                        JSONObject event = buildEvent(context, eventType,
                                eventAction, mergedMap, cached);

                        submitPayload(context, event);
                        return;
                    } else {
                        JSONObject event = buildEvent(context, eventType,
                                eventAction, mergedMap, cached);
                        storeEvent(context, eventAction,
                                event);
                    }

                } else {
                    JSONObject event = buildRawEvent(context,
                            eventType, eventAction, mergedMap, cached);
                    recordEvent(context, eventAction, event);

                }
            }

        });

    }

    /**
     * 上报一个事件
     *
     * @param context     Context
     * @param eventAction 事件名称
     * @param event       事件内容
     * @param cache       是否为缓存数据
     */
    public static void reportEvent(Context context, String eventAction,
                                   JSONObject event, boolean cache) {
        int type = 0;

        reportAll(context, type, eventAction, event, cache);

    }

    public static void dispatchBatch(Context context, JSONArray events) {
        uploadBatch(context, events);
    }

    public static void submitPayload(Context context, JSONObject event) {
        sendPayload(context, event);
    }

    /**
     * 上报一个事件
     *
     * @param context Context
     */
    public static void reportStart(Context context) {
        JSONObject argMap = new JSONObject();
        reportLocal(context, StringKeys.decode(""), argMap);
    }

    /**
     * 处理深度链接
     */
    public static void handleDeepLink(Context context, Intent intent) {
        Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + intent);

        if (deepLinkOpened) {
            return;
        }
        if (null == intent) {
            return;
        }

        Uri data = intent.getData();

        Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + data);
        if (null == data) {
            return;
        }

        String param = data.getQueryParameter(StringKeys.decode(""));
        if (null == param) {
            return;
        }
        String scheme = data.getScheme();

        if (null == scheme) {
            return;
        }
        String host = data.getHost();
        if (null == host) {
            return;
        }

        if (!StringKeys.decode("").equals(host)) {
            return;
        }
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + intent);
        long startCount = PreferenceStore.readDefaultLong(context);
        long deeplinkCount = PreferenceStore.readStoredLong(context);
        if (startCount + deeplinkCount > 0) {
            deepLinkOpened = true;
            deepLinkParam = param;
            deepLinkScheme = scheme;

            Logger2.debugAlways(StringKeys.decode(""),
                    StringKeys.decode("") + deepLinkParam);
            Logger2.debugAlways(StringKeys.decode(""),
                    StringKeys.decode("") + deepLinkScheme);
            // 发送打开消息
            final Context logContext = context;
            TaskRunner.execute(new Runnable() {

                @Override
                public void run() {
                    JSONObject argMap = new JSONObject();
                    JSONObject txt = buildEvent(logContext, 0,
                            StringKeys.decode(""), argMap, false);
                    submitPayload(logContext, txt);
                }
            });

        } else {
            Logger2.fatal(StringKeys.decode(""), StringKeys.decode(""));
        }

    }

    public static String getDeepLinkScheme() {
        return deepLinkScheme;
    }

    /**
     * 上报缓存中的事件
     *
     * @param context
     */
    public static void sendPendingEvents(final Context context) {
        flushPendingEvents(context);
    }

    public static void checkVersionChange(Context context) {
        reportVersionChange(context);
    }

    /**
     * 补充事件数据
     *
     * @param context
     * @param result  事件数据
     */
    public static JSONObject completeEvent(Context context, JSONObject result) {

        JSONObject arguments;
        try {
            JSONObject upperNode = result
                    .getJSONObject(StringKeys.decode(""));
            arguments = upperNode.optJSONObject(StringKeys.decode(""));
            fillConfigInfo(context, arguments, result);
            String internalEventAction = upperNode
                    .optString(StringKeys.decode(""));

            int eventType = upperNode.optInt(StringKeys.decode(""));

            fillEventFields(eventType, internalEventAction, arguments, result,
                    context);
        } catch (Throwable e) {

        }

        return result;
    }

    public static void reportVersionChange(Context context) {
        Logger2.debugAlways(StringKeys.decode(""),
                StringKeys.decode(""));
        int state = NotificationStatus.getNotificationStatus(context);

        if (state == PreferenceStore.readDefaultInt(
                context, -1)) {

            Logger2.debugAlways(StringKeys.decode(""),
                    StringKeys.decode("") + state);
            return;
        }
        PreferenceStore.writeDefaultInt(context, state);
        JSONObject config = new JSONObject();
        try {
            config.put(StringKeys.decode(""),
                    System.currentTimeMillis());
        } catch (Throwable e) {
        }
        String alias = StringKeys
                .decode(1 == state ? ""
                        : "");
        reportLocal(context, alias, config);

    }

    /**
     * 按事件名称写入本地存储
     */
    public static void writeEventFile(Context context, int eventType,
                                      String eventAction, JSONObject eventPara, boolean importance) {

        synchronized (sendLock) {

            if (StringKeys.decode("").equals(eventAction)) {
                JSONObject result = buildPlainEvent(context, eventType,
                        eventAction, eventPara, importance);

                LocalStore.migrateValue(context, result.toString());
            } else if (StringKeys.decode("").equals(eventAction)) {

                JSONObject result = buildFullEvent(context, eventType,
                        eventAction, eventPara, importance);

                PreferenceStore.writeFlaggedString(context,
                        result.toString());
            }
        }
    }

    public static void sendPayload(Context context, JSONObject storedEventSummary) {
        if (deepLinkOpened)
            TaskRunner.execute(new Runnable() {

                @Override
                public void run() {

                    try {
                        JSONObject data = new JSONObject();
                        data.put(StringKeys.decode(""),
                                StringKeys.decode(""));

                        data.put(StringKeys.decode(""),
                                StringKeys.decode(""));

                        data.put(StringKeys.decode(""),
                                TaskRunner.getAppKey(context));
                        data.put(
                                StringKeys.decode(""),
                                PreferenceStore
                                        .readSavedString(context));
                        JSONArray eventObjects = new JSONArray();
                        data.put(StringKeys.decode(""),
                                eventObjects);

                        data.put(StringKeys.decode(""), getDeepLinkScheme());
                        data.put(StringKeys.decode(""), getDeepLinkParam());
                        data.put(StringKeys.decode(""),
                                TaskRunner.getAppKey(context));

                        eventObjects.put(storedEventSummary);

                        Logger2.debugAlways(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + data);

                        String cloudConfig = ReportBuilder
                                .buildCommonReport(context, data);
                        Logger2.debugAlways(StringKeys.decode(""),
                                StringKeys.decode("")
                                        + cloudConfig);

                    } catch (Throwable e) {

                    }

                }

            });

    }

    /**
     * 记录事件
     */
    public static void recordEvent(final Context context, final String eventAction,
                                   final JSONObject eventPara) {
        addRecord(context, eventAction, eventPara);
    }

    /**
     * 创造一个 event 元素，包含配置信息
     */
    public static JSONObject buildFullEvent(Context context, int type,
                                            String eventAction, JSONObject eventPara, boolean importance) {

        JSONObject result = buildBaseInfo(context, type, importance);
        try {
            fillConfigInfo(context, eventPara, result);
            fillEventFields(type, eventAction, eventPara, result, context);

        } catch (Throwable e) {

        }
        return result;
    }

    /**
     * 获取是否有遗留数据
     *
     * @param context
     */
    public static boolean hasPendingEvents(Context context) {
        return hasStoredRecords(context);
    }

    public static JSONArray loadPendingEvents(Context context) {
        return loadEventsFromFile(context);
    }

    /**
     * 创造一个 event 元素，不含配置信息
     */

    public static JSONObject buildPlainEvent(Context context, int pathClassCode,
                                             String eventAction, JSONObject eventPara, boolean importance) {

        JSONObject result = buildBaseInfo(context, pathClassCode,
                importance);
        try {

            fillEventFields(pathClassCode, eventAction, eventPara, result,
                    context);

        } catch (Throwable e) {

        }
        return result;

    }

    /**
     * 发送启动相关事件
     *
     * @param context Context
     */
    public static void reportFirstRun(final Context context) {

        if (firstRun) {
            firstRun = false;
            JSONObject argMap = new JSONObject();
            reportLocal(context, StringKeys.decode(""), argMap);
            long length = PreferenceStore
                    .readPendingLong(context);
            if (length > 0) {
                reportLocal(context, StringKeys.decode(""),
                        new JSONObject());
                PreferenceStore.writeNamedLong(
                        context, 0);

            }

        } else {
            JSONObject argMap = new JSONObject();
            reportLocal(context, StringKeys.decode(""), argMap);
        }
    }

    public static boolean hasStoredRecords(Context context) {
        long startSize = PreferenceStore.readDefaultLong(context);
        long deeplinkSize = PreferenceStore.readStoredLong(context);

        Logger2.debugAlways(StringKeys.decode(""), StringKeys.decode("") + startSize);
        Logger2.debugAlways(StringKeys.decode(""),
                StringKeys.decode("") + deeplinkSize);

        return startSize + deeplinkSize > 0;
    }

    /**
     * 检查缓存中是否有遗留数据并上报
     *
     * @param context
     */
    public static void flushStoredEvents(Context context) {

        synchronized (sendLock) {
            // 如果没有数据不往下走
            if (!hasStoredRecords(context)) {
                return;
            }
            String value = StringKeys.decode("");
            String outgoing = LocalStore.getMigratedValue(context);

            if (!TextUtils.isEmpty(outgoing)) {

                String event = StringKeys.decode("");
                if (!StateCache.getInstance(context).containsKey(event)) {
                    Logger2.debugAlways(value,
                            StringKeys.decode(""));
                } else {

                    try {
                        JSONObject eventMap = new JSONObject(outgoing);
                        eventMap = addProcessInfo(context, eventMap);
                        eventMap = completeEvent(context, eventMap);
                        JSONArray eventObjects = new JSONArray();
                        eventObjects.put(eventMap);
                        uploadBatch(context, eventObjects);
                    } catch (Throwable e) {

                    }
                    LocalStore.migrateValue(context, null);
                }

            }

            String cacheConfig = PreferenceStore
                    .readLabelString(context);
            if (!TextUtils.isEmpty(cacheConfig)) {

                String event = StringKeys.decode("");
                if (!StateCache.getInstance(context).containsKey(event)) {
                    Logger2.debugAlways(value,
                            StringKeys.decode(""));
                } else {

                    try {
                        JSONObject eventMap = new JSONObject(cacheConfig);
                        JSONArray eventObjects = new JSONArray();
                        eventObjects.put(eventMap);
                        uploadBatch(context, eventObjects);
                    } catch (Throwable e) {

                    }

                    PreferenceStore.writeFlaggedString(
                            context, null);
                }

            }
        }
    }

    /**
     * 在后台上报缓存中的事件
     *
     * @param context
     */
    public static void flushPendingEvents(final Context context) {

        if (!isReportAllowed(context)) {
            return;
        }
        TaskRunner.execute(new Runnable() {

            @Override
            public void run() {
                synchronized (EventReporter.getCacheLock()) {

                    if (EventReporter.getPendingEvents() == null) {
                        EventReporter.setPendingEvents(loadPendingEvents(context));
                        if (EventReporter.getPendingEvents() == null) {
                            EventReporter.setPendingEvents(new JSONArray());
                        }
                    }

                    Logger2.debugAlways(StringKeys.decode(""),
                            StringKeys.decode("")
                                    + EventReporter.getPendingEvents().length());
                    dispatchBatch(context, EventReporter.getPendingEvents());
                    setPendingEvents(new JSONArray());

                    saveEvent(context, null);

                    PreferenceStore.saveCurrentTime(context);
                }

            }

        });

    }

    public static JSONArray loadEventsFromFile(Context context) {

        String localValue = LocalStore.getValue(context);

        return parseJsonLines(localValue);
    }

    public static JSONArray loadRecordsFromFile(Context context) {

        String localValue = LocalStore.getAliasValue(context);

        return parseJsonLines(localValue);
    }

    public static boolean isReportAllowed(Context context) {
        Bundle profile = TaskRunner.getExtras(context);

        if (null == profile) {
            Logger2.debugAlways(StringKeys.decode(""),
                    StringKeys.decode(""));

            return true;
        }

        String userId = profile
                .containsKey(StringKeys.decode("")) ? profile
                .getString(StringKeys.decode("")) : "";
        Logger2.debugAlways(StringKeys.decode(""),
                StringKeys.decode("") + userState + StringKeys.decode("")
                        + userId);

        String tag;
        if (userState == 1 && !userId.equals(StringKeys.decode(""))) {

            tag = StringKeys.decode("");
        } else if (userState == 2
                && (userId.equals(StringKeys.decode("")) || userId.equals(StringKeys
                .decode("")))) {
            tag = StringKeys.decode("");

        } else if (userState == 3) {
            tag = StringKeys.decode("");
        } else {
            return true;
        }

        Logger2.debug(tag, StringKeys.decode(""));

        return false;
    }
}
