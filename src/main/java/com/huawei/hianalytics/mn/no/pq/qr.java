package com.huawei.hianalytics.mn.no.pq;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.util.text.StringDecoder2;

public class qr {

    public static Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> mn(Context ctx, String category) {
        if (ctx == null) {
            return null;
        }
        Map<String, ?> all = com.huawei.hianalytics.mn.no.uv.mn.no(ctx, category);
        mn(all);
        return no(all);
    }

    public static Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> mn(Context ctx, String prefix,
            String category) {
        Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> prefEvents;
        Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> specialEvents;
        if ((StringDecoder2.decode("").equals(category)) || (TextUtils.isEmpty(prefix))) {
            com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""),
                StringDecoder2.decode(""));
            prefEvents = mn(ctx, StringDecoder2.decode(""));
            specialEvents = mn(ctx, StringDecoder2.decode(""));
        } else {
            String fullKey = com.huawei.hianalytics.mn.no.b.qr.mn(prefix, category);
            prefEvents = no(ctx, StringDecoder2.decode(""), fullKey);
            specialEvents = no(ctx, StringDecoder2.decode(""), fullKey);
        }
        return mn(prefEvents, specialEvents);
    }

    public static Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> no(Context ctx, String prefs,
            String key) {
        String savedEvents = com.huawei.hianalytics.mn.no.uv.mn.no(ctx, prefs, key, "");
        HashMap<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> result = new HashMap<>();
        mn(key, savedEvents, result);
        return result;
    }

    // Keeps only the entries whose key is in the given key set
    public static void mn(Map<String, ?> src) {
        Iterator<?> it = src.entrySet().iterator();
        Set<String> knownKeys = com.huawei.hianalytics.mn.no.b.qr.mn(com.huawei.hianalytics.mn.mn.no.mn());
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry) it.next();
            if (!knownKeys.contains(entry.getKey())) {
                it.remove();
            }
        }
    }

    public static Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> no(Map<String, ?> source) {
        HashMap<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : source.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() instanceof String) {
                mn(key, (String) entry.getValue(), result);
            }
        }
        return result;
    }

    public static void mn(String key, String eventsJson,
            Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> eventRecordListMap) {
        List<com.huawei.hianalytics.mn.no.op.no.pq> parsedEvents = new ArrayList<>();
        JSONArray jsonArray;
        try {
            if (TextUtils.isEmpty(eventsJson)) {
                return;
            }
            jsonArray = new JSONArray(eventsJson);
        } catch (JSONException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                StringDecoder2.decode(""));
            return;
        }
        if (jsonArray.length() == 0) {
            return;
        }
        for (int j = 0; j < jsonArray.length(); j++) {
            com.huawei.hianalytics.mn.no.op.no.pq record = new com.huawei.hianalytics.mn.no.op.no.pq();
            try {
                record.mn(jsonArray.getJSONObject(j));
                parsedEvents.add(record);
            } catch (JSONException e) {
                com.huawei.hianalytics.mn.no.qr.mn.op(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
            }
        }
        eventRecordListMap.put(key, parsedEvents);
    }

    // Appends the second map's list to the first map's list for each key of the first map,
    // and keeps the second map's lists whose key the first map lacks
    public static Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> mn(
            Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> prefMap,
            Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> specialMap) {
        if (prefMap.size() == 0 && specialMap.size() == 0) {
            return new HashMap<>();
        }
        if (prefMap.size() == 0) {
            return specialMap;
        }
        if (specialMap.size() == 0) {
            return prefMap;
        }
        Map<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> mergedMap = new HashMap<>();
        for (Map.Entry<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> entry : prefMap.entrySet()) {
            String key = entry.getKey();
            List<com.huawei.hianalytics.mn.no.op.no.pq> eventRList = entry.getValue();
            List<com.huawei.hianalytics.mn.no.op.no.pq> specialList = specialMap.get(key);
            if (specialList != null) {
                eventRList.addAll(specialList);
            }
            mergedMap.put(key, eventRList);
        }
        for (Map.Entry<String, List<com.huawei.hianalytics.mn.no.op.no.pq>> entry : specialMap.entrySet()) {
            if (!mergedMap.containsKey(entry.getKey())) {
                mergedMap.put(entry.getKey(), entry.getValue());
            }
        }
        return mergedMap;
    }
}
