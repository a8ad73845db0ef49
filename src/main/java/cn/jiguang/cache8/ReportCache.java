package cn.jiguang.cache8;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.dispatch.CacheStorage;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log3.JLogger;
import cn.jiguang.report6.ReportData;
import cn.jiguang.rules.ActionPolicy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class ReportCache {

    // 读取事件上报列表
    public static JSONArray loadReports(Context context) {
            if (ActionPolicy.getInstance().isBlocked(2600)) {
                return new JSONArray();
            }
            JSONObject config;
            synchronized (StringKeys.get("")) {
                config =
                        CacheStorage
                                .readJson(context, StringKeys.get(""));
            }
            if (config == null) {
                config = new JSONObject();
            }
            JSONArray jsonArray = config.optJSONArray(StringKeys.get(""));
            if (jsonArray == null || jsonArray.length() == 0) {
                JLogger.debug(StringKeys.get(""), StringKeys.get(""));
                return new JSONArray();
            }
            return aggregateReports(context, jsonArray);
    }

    // 上报列表聚合统计
    public static JSONArray aggregateReports(Context context, JSONArray reports) {
        try {
            if (reports == null || reports.length() <= 0) {
                return new JSONArray();
            }
            JLogger.debug(StringKeys.get(""), StringKeys.get("")
            + reports.toString());

            Map<String, Map<String, Map<Integer, Integer>>> aggregation = new HashMap<>();
            Map<String, Long> startTime = new HashMap<>();
            Map<String, Long> endTime = new HashMap<>();

            for (int i = 0; i < reports.length(); i++) {
                JSONObject item = reports.getJSONObject(i);
                String content = item.optString(StringKeys.get(""));
                String tag = item.optString(StringKeys.get(""));
                if (TextUtils.equals(content, tag)) {
                    content = StringKeys.get("") + content;
                }
                int code = item.optInt(StringKeys.get(""));
                long timestamp = item.optLong(StringKeys.get(""));

                Map<String, Map<Integer, Integer>> tagMap;
                if (aggregation.containsKey(content)) {
                    long start = (startTime.get(content) == null) ? timestamp : startTime.get(content);
                    long last = (endTime.get(content) == null) ? timestamp : endTime.get(content);
                    startTime.put(content, (timestamp <= start ? timestamp : start));
                    endTime.put(content, (timestamp >= last ? timestamp : last));

                    tagMap = aggregation.get(content);
                    Map<Integer, Integer> codeMap;
                    if (tagMap.containsKey(tag)) {
                        codeMap = tagMap.get(tag);
                        // 此处将 int 转为 Integer
                        Integer cnt = codeMap.containsKey(code) ? (codeMap.get(code) + 1) : 1;
                        codeMap.put(code, cnt);
                    } else {
                        codeMap = new HashMap<>();
                        codeMap.put(code, 1);
                    }
                    tagMap.put(tag, codeMap);
                } else {
                    tagMap = new HashMap<>();
                    Map<Integer, Integer> codeMap = new HashMap<>();
                    codeMap.put(code, 1);
                    tagMap.put(tag, codeMap);
                    startTime.put(content, timestamp);
                    endTime.put(content, timestamp);
                }
                aggregation.put(content, tagMap);
            }
            // 聚合结果构建
            JSONArray aggregates = new JSONArray();
            Iterator<Map.Entry<String, Map<String, Map<Integer, Integer>>>> contentIter = aggregation
                            .entrySet()
                            .iterator();
            while (contentIter.hasNext()) {
                Map.Entry<String, Map<String, Map<Integer, Integer>>> ce = contentIter.next();
                JSONObject each = new JSONObject();
                String contentKey = ce.getKey();
                long start = startTime.get(contentKey);
                long last = endTime.get(contentKey);
                JSONArray timeArray = new JSONArray();
                timeArray.put(start / 1000);
                timeArray.put(last / 1000);
                each.put(StringKeys.get(""), timeArray);

                if (contentKey.startsWith(StringKeys.get(""))) {
                    contentKey = contentKey.substring(1);
                }
                JSONArray tagResults = new JSONArray();
                Iterator<Map.Entry<String, Map<Integer, Integer>>> tagIter = ce.getValue().entrySet().iterator();
                while (tagIter.hasNext()) {
                    JSONObject eachTag = new JSONObject();
                    Map.Entry<String, Map<Integer, Integer>> te = tagIter.next();
                    String tag = te.getKey();
                    Map<Integer, Integer> codeMap = te.getValue();

                    int client_total = 0;
                    int client_succ = codeMap.containsKey(0) ? codeMap.get(0) : 0;
                    client_total += client_succ;
                    int server_fail = codeMap.containsKey(-1) ? codeMap.get(-1) : 0;
                    int server_dup = codeMap.containsKey(-2) ? codeMap.get(-2) : 0;
                    int file_fail = codeMap.containsKey(-3) ? codeMap.get(-3) : 0;
                    int hb_fail = codeMap.containsKey(-4) ? codeMap.get(-4) : 0;
                    int jf_fail = codeMap.containsKey(-5) ? codeMap.get(-5) : 0;
                    int jf_dup = codeMap.containsKey(-6) ? codeMap.get(-6) : 0;
                    client_total += (server_fail + server_dup + file_fail + hb_fail + jf_fail + jf_dup);

                    // 特定类型额外统计正值码
                    String fk = "";
                    if (contentKey.equals(StringKeys.get(""))) {
                        int sdkmode = codeMap.containsKey(1) ? codeMap.get(1) : 0;
                        int server = codeMap.containsKey(2) ? codeMap.get(2) : 0;
                        client_total += (sdkmode + server);
                        fk = StringKeys.get("") + sdkmode + StringKeys.get("") + server;
                    } else if (contentKey.equals(StringKeys.get(""))) {
                        int url = codeMap.containsKey(1) ? codeMap.get(1) : 0;
                        int file = codeMap.containsKey(2) ? codeMap.get(2) : 0;
                        int dns = codeMap.containsKey(3) ? codeMap.get(3) : 0;
                        int con = codeMap.containsKey(4) ? codeMap.get(4) : 0;
                        int other = codeMap.containsKey(5) ? codeMap.get(5) : 0;
                        client_total += (url + file + dns + con + other);
                        fk =    StringKeys.get("") + url + StringKeys.get("") + file
                                + StringKeys.get("") + dns + StringKeys.get("") + con
                                + StringKeys.get("") + other;
                    }
                    String value =  client_total + StringKeys.get("") + client_succ
                            + StringKeys.get("") + server_fail
                            + StringKeys.get("") + server_dup + StringKeys.get("") + file_fail
                            + StringKeys.get("") + hb_fail + StringKeys.get("") + jf_fail
                            + StringKeys.get("") + jf_dup + fk;

                    eachTag.put(StringKeys.get(""), value);
                    eachTag.put(StringKeys.get(""), tag);
                    tagResults.put(eachTag);
                }
                each.put(StringKeys.get(""), contentKey);
                each.put(StringKeys.get(""), tagResults);
                JLogger.info(StringKeys.get(""),StringKeys.get("")
                + each.toString());
                aggregates.put(each);
            }
            if (aggregates.length() > 0) {
                return aggregates;
            } else {
                return new JSONArray();
            }
        } catch (Throwable e) {
            JLogger.warnLocal(StringKeys.get(""), StringKeys.get("")
            + e.getMessage());
        }
        return null;
    }

    public static JSONObject eventToJson(ReportData reportData) {
        if (null == reportData) {
            JLogger.debug(StringKeys.get(""), StringKeys.get(""));
            return null;
        }
        JSONObject cacheObject = new JSONObject();
        try {
            cacheObject.put(StringKeys.get(""), reportData.getContent());
            cacheObject.put(StringKeys.get(""), reportData.getTag());
            cacheObject.put(StringKeys.get(""), reportData.getCode());
            cacheObject.put(StringKeys.get(""), reportData.getTimestamp());
        } catch (Throwable e) {
            JLogger.error(StringKeys.get(""), StringKeys.get("") + e);
            return null;
        }
        return cacheObject;
    }


    public static void cacheEvent(Context context, ReportData reportData) {
        JSONObject report = eventToJson(reportData);
        JLogger.debug(StringKeys.get(""), StringKeys.get("") + report);
        if (null == report) {
            return;
        }
        saveReport(context, report);
    }
    public static void recordEvent(Context context, String content, int code) {
        recordEventWithLabel(context, content, content, code);
    }
    public static void recordEventWithLabel(Context context, String content, String label, int code) {
        if (!ActionPolicy.getInstance().checkEnabled(2600)) {
            return;
        }
        Context mContext = (null == context) ? JConstants.getAppContext(context) : context;
        ReportData reportData = new ReportData()
                .setContent(content)
                .setTag(label)
                .setCode(code)
                .setTimestamp(System.currentTimeMillis());
        cacheEvent(mContext, reportData);
    }


    // 缓存事件上报
    public static void saveReport(Context context, JSONObject report) {
            if (null == report) {
                JLogger.debug(StringKeys.get(""), StringKeys.get(""));
                return;
            }
            JLogger.debug(StringKeys.get(""), StringKeys.get("")
            + report.toString());
            try {
                synchronized (StringKeys.get("")) {
                    JSONObject cache =
                            CacheStorage.readJson(context,
                                    StringKeys.get(""));
                    if (cache == null) {
                        cache = new JSONObject();
                    }
                    JSONArray reportArray = cache.optJSONArray(StringKeys.get(""));
                    if (reportArray == null) {
                        reportArray = new JSONArray();
                    }
                    reportArray.put(report);
                    cache.put(StringKeys.get(""), reportArray);
                    CacheStorage.writeJson(context, StringKeys.get(""), cache);
                }
            } catch (Throwable e) {
                JLogger.warn(StringKeys.get(""), StringKeys.get("")
                + e.getMessage());
            }
    }
    public static void clearCache(Context context) {
            synchronized (StringKeys.get("")) {
                CacheStorage
                        .delete(context, StringKeys.get(""));
            }
    }
}
