/* Stand-in for the HiAnalytics SDK's event cache reader (com.huawei.hianalytics.report.upload.EventCache): reads
 * back what the tree's EventCacheTask stores, a JSON array of encrypted event records under a key of a
 * preferences file (PrefsUtil), as EventRecords by key. */
package com.huawei.hianalytics.report.upload;

import android.content.Context;

import com.huawei.hianalytics.core.engine.data.event.EventRecord;
import com.huawei.hianalytics.prefs.PrefsUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventCache {
    /** The events kept under one key of a preferences file (an empty map when there are none). */
    public static Map<String, List<EventRecord>> loadEventsForEvent(Context context, String fileToken, String key) {
        Map<String, List<EventRecord>> result = new HashMap<>();
        List<EventRecord> records = parse(PrefsUtil.getString(context, fileToken, key, ""));
        if (!records.isEmpty()) {
            result.put(key, records);
        }
        return result;
    }

    /** The events of every key of the app's preferences file whose key starts with the channel (all when empty). */
    public static Map<String, List<EventRecord>> loadEventsByKey(Context context, String appFileToken, String channel) {
        Map<String, List<EventRecord>> result = new HashMap<>();
        Map<String, ?> all = PrefsUtil.getAll(context, appFileToken);
        if (all == null) {
            return result;
        }
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (!(entry.getValue() instanceof String)) {
                continue;
            }
            if (channel != null && !channel.isEmpty() && !entry.getKey().startsWith(channel)) {
                continue;
            }
            List<EventRecord> records = parse((String) entry.getValue());
            if (!records.isEmpty()) {
                result.put(entry.getKey(), records);
            }
        }
        return result;
    }

    private static List<EventRecord> parse(String json) {
        List<EventRecord> records = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return records;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                EventRecord record = new EventRecord();
                record.parseFrom(array.optJSONObject(i));
                records.add(record);
            }
        } catch (JSONException ignored) {
        }
        return records;
    }
}
