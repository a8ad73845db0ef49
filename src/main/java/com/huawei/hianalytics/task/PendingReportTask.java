package com.huawei.hianalytics.task;

import com.huawei.hianalytics.core.base.ContextHolder2;
import com.huawei.hianalytics.report.upload.EventCache;
import com.huawei.hianalytics.core.data.log.Logger2;
import com.huawei.hianalytics.core.engine.data.event.EventRecord;
import com.huawei.hianalytics.prefs.PrefsUtil;
import com.huawei.hianalytics.thread.Uploader;
import com.huawei.hianalytics.util.CommonUtils;
import com.huawei.hianalytics.util.ConditionChecker;
import com.huawei.hms.mlkit.common.ha.a;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.ads.util.StringKeys;

public class PendingReportTask implements Uploader {

    public List<EventRecord> pendingEvents;

    public String channel;

    public String eventId;

    public String cacheKey;

    public PendingReportTask(List<EventRecord> events, String cacheKey, String eventId, String channel) {
        this.cacheKey = cacheKey;
        this.eventId = eventId;
        this.channel = channel;
        this.pendingEvents = events;
    }

    private void writeCacheFile() {
        String key = CommonUtils.joinWithSeparator(this.cacheKey, this.channel,
                this.eventId);
        PrefsUtil.removeKeys(ContextHolder2.getContext(),
                StringKeys.get(""), new String[]{key});
    }

    @Override
    public void run() {
        List<EventRecord> events = this.pendingEvents;
        if (events == null || events.size() == 0) {
            Logger2.info(StringKeys.get(""),
                    StringKeys.get(""));
        } else if (ConditionChecker.isFileOversized(ContextHolder2.getContext(),
                StringKeys.get(""),
                ContextHolder2.getMaxFileSizeMb() * 1024 * 1024)) {
            Logger2.error(StringKeys.get(""),
                    a.a(StringKeys.get("")).append(this.eventId).toString());
        } else {
            String key = CommonUtils.appendIfNotEmpty(this.cacheKey, this.channel);
            List cachedEvents = EventCache.loadEventsForEvent(ContextHolder2.getContext(),
                    StringKeys.get(""), key)
                    .get(key);
            if (!(cachedEvents == null || cachedEvents.size() == 0)) {
                this.pendingEvents.addAll(cachedEvents);
            }
            JSONArray array = new JSONArray();
            for (EventRecord eventRecord : this.pendingEvents) {
                try {
                    array.put(eventRecord.toEncryptedJson());
                } catch (JSONException e) {
                    Logger2.error(StringKeys.get(""),
                            StringKeys.get(""));
                }
            }
            String arrayJson = array.toString();
            // Drops the batch when the merged events exceed the cache size limit
            if (arrayJson.length() > ContextHolder2.getMaxCacheSizeMb() * 1024 * 1024) {
                Logger2.error(StringKeys.get(""),
                        StringKeys.get(""));
                this.pendingEvents = null;
                return;
            }
            Logger2.info(StringKeys.get(""),
                    a.a(StringKeys.get("")).append(this.eventId).toString());
            PrefsUtil.putString(ContextHolder2.getContext(),
                    StringKeys.get(""), key, arrayJson);
            writeCacheFile();
        }
    }
}
