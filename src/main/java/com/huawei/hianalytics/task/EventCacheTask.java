package com.huawei.hianalytics.task;

import android.content.Context;

import com.huawei.hianalytics.core.base.CacheStore;
import com.huawei.hianalytics.core.base.ConfigReader;
import com.huawei.hianalytics.core.base.ContextHolder2;
import com.huawei.hianalytics.core.data.log.Logger2;
import com.huawei.hianalytics.core.engine.data.event.EventRecord;
import com.huawei.hianalytics.prefs.PrefsUtil;
import com.huawei.hianalytics.session.AuthManager;
import com.huawei.hianalytics.session.SessionManager;
import com.huawei.hianalytics.thread.Uploader;
import com.huawei.hianalytics.core.data.task.report.ReportManager;
import com.huawei.hianalytics.util.CommonUtils;
import com.huawei.hianalytics.util.ConditionChecker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class EventCacheTask implements Uploader {

    public String tag;

    public JSONObject eventData;

    public String timestamp;

    public String sessionId;

    public String eventId;

    public Context context;

    public Boolean isForeground;

    public String cacheKey;

    public EventCacheTask(String eventId, JSONObject eventData, String cacheKey, String tag, long time) {
        this.context = ContextHolder2.getContext();
        this.eventId = eventId;
        this.eventData = eventData;
        this.cacheKey = cacheKey;
        this.tag = tag;
        this.timestamp = String.valueOf(time);
        if (!CacheStore.isEventAllowed(cacheKey, StringKeys.get(""))) {
            return;
        }
        SessionManager sessionForEvent = AuthManager.getInstance()
                .getSessionForEvent(cacheKey, time);
        this.sessionId = sessionForEvent.getSessionId();
        this.isForeground = sessionForEvent.isSessionValid();
    }

    @Override
    public void run() {
        Logger2.info(StringKeys.get(""), StringKeys.get(""));
        int maxTotalCacheMb = ContextHolder2.getMaxCacheSizeMb();
        int eventMax = ConfigReader.getEventSizeLimitKb(this.cacheKey, this.tag);
        if (ConditionChecker.isFileOversized(this.context,
                StringKeys.get(""), maxTotalCacheMb * 1024 * 1024)) {
            Logger2.info(StringKeys.get(""),
                    StringKeys.get(""));
            ReportManager.getInstance()
                    .reportEvent("", StringKeys.get(""));
            return;
        }
        EventRecord eventRecord = new EventRecord();
        eventRecord.setTimestamp(this.eventId);
        eventRecord.setPayload(this.eventData.toString());
        eventRecord.setEventType(this.tag);
        eventRecord.setSessionId(this.timestamp);
        eventRecord.setExtra(this.sessionId);
        Boolean foreground = this.isForeground;
        eventRecord.setTag(foreground == null ? null : String.valueOf(foreground));
        JSONObject recordJson;
        try {
            recordJson = eventRecord.toEncryptedJson();
        } catch (JSONException e) {
            Logger2.error(StringKeys.get(""),
                    StringKeys.get(""));
            return;
        }
        String key = CommonUtils.appendIfNotEmpty(this.cacheKey, this.tag);
        String storedJson = PrefsUtil.getString(this.context,
                StringKeys.get(""), key, "");
        JSONArray cached;
        try {
            cached = new JSONArray(storedJson);
        } catch (JSONException e) {
            Logger2.info(StringKeys.get(""),
                    StringKeys.get(""));
            cached = new JSONArray();
        }
        cached.put(recordJson);
        PrefsUtil.putString(this.context,
                StringKeys.get(""), key, cached.toString());
        // Triggers a report once the cached events exceed the per-event limit
        if (cached.toString()
                .length() > eventMax * 1024) {
            ReportManager.getInstance()
                    .reportEvent(this.cacheKey, this.tag);
        }
    }
}
