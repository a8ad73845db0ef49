package com.huawei.hianalytics.mn.rs;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class no {
    public static no mn_3;

    public final Object op = new Object();

    public Context no;

    /**
     * 获取单例，未创建时先创建
     *
     * @return 单例
     */
    public static no mn() {
        if (mn_3 == null) {
            no();
        }
        return mn_3;
    }

    public static synchronized void no() {
        if (mn_3 == null) {
            mn_3 = new no();
        }
    }

    /**
     * 初始化Context，只生效一次
     *
     * @param context Context变量
     */
    public void mn(Context context) {
        synchronized (op) {
            if (no != null) {
                return;
            }
            no = context;
            com.huawei.hianalytics.mn.no.a.mn.mn.mn().mn(context);
        }
    }

    public void mn(String eventId, int count) {
        com.huawei.hianalytics.mn.no.a.mn.mn.mn()
                .mn(eventId, count);
    }

    public void mn(String eventId, int count, String eventValue,
                   LinkedHashMap<String, String> maps) {
        JSONObject jsonObject = mn(maps);
        com.huawei.hianalytics.mn.no.a.mn.mn.mn()
                .mn(eventId, count, eventValue, jsonObject);
    }

    /**
     * 以context的类名作为页面名
     */
    public void mn(String eventID, Context context) {
        com.huawei.hianalytics.mn.no.a.mn.mn.mn().mn(eventID,
                context.getClass().getCanonicalName(),
                new JSONObject());
    }

    /**
     * key 放入JSON后连同 eventValue 一起转交，JSON构建失败时只记录日志
     */
    public void mn(String eventID, Context context, String eventValue,
                   String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringKeys.decode(""), key);
        } catch (JSONException ex) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            return;
        }
        com.huawei.hianalytics.mn.no.a.mn.mn.mn().mn(eventID, 0, eventValue, jsonObject);
    }

    public void mn(String eventID, Context context,
                   LinkedHashMap<String, String> maps) {
        JSONObject jsonObject = mn(maps);
        com.huawei.hianalytics.mn.no.a.mn.mn.mn().mn(eventID,
                context.getClass().getCanonicalName(),
                jsonObject);
    }

    public void mn(String eventID, String context,
                   LinkedHashMap<String, String> maps) {
        JSONObject jsonObject = mn(maps);
        com.huawei.hianalytics.mn.no.a.mn.mn.mn().mn(eventID, context, jsonObject);
    }

    /**
     * 带上当前时间戳
     */
    public void no(String eventID, int count, String eventValue,
                   LinkedHashMap<String, String> maps) {
        JSONObject jsonObject = mn(maps);
        com.huawei.hianalytics.mn.no.a.mn.mn.mn()
                .mn(eventID, count, eventValue, jsonObject,
                        System.currentTimeMillis());
    }

    public void no(String eventID, Context context) {
        com.huawei.hianalytics.mn.no.a.mn.mn.mn().no(eventID,
                context.getClass().getCanonicalName(),
                new JSONObject());
    }

    public void no(String eventID, Context context,
                   LinkedHashMap<String, String> maps) {
        String className = context.getClass().getCanonicalName();
        JSONObject jsonObject = mn(maps);
        com.huawei.hianalytics.mn.no.a.mn.mn.mn().no(eventID, className, jsonObject);
    }

    public void no(String eventID, String context,
                   LinkedHashMap<String, String> maps) {
        JSONObject jsonObject = mn(maps);
        com.huawei.hianalytics.mn.no.a.mn.mn.mn().no(eventID, context, jsonObject);
    }

    private JSONObject mn(Map<String, String> maps) {
        JSONObject jsonObject = new JSONObject();
        if (maps == null) {
            return jsonObject;
        }
        try {
            //将map转换为json jsonObject
            for (Map.Entry<String, String> entry : maps.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            com.huawei.hianalytics.mn.no.qr.mn.pq(StringKeys.decode(""),
                    StringKeys.decode(""));
        }
        return jsonObject;
    }
}
