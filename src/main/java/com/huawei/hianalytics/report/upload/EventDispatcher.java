package com.huawei.hianalytics.report.upload;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.common.ConfigReader;
import com.huawei.hianalytics.core.engine.data.event.EventRecord;
import com.huawei.hianalytics.core.engine.log.Logger;
import com.huawei.hianalytics.util.ConditionChecker;

public class EventDispatcher {
    public String serviceTag;

    public List<EventRecord> records;
    public String appId;
    public String reportMode;

    public EventDispatcher(List<EventRecord> records, String appId, String reportMode, String serviceTag) {
        this.records = records;
        this.appId = appId;
        this.reportMode = reportMode;
        this.serviceTag = serviceTag;
    }

    // Sends the records in batches of 500, skipping those that are older than the configured limit.
    private void sendBatches(List<EventRecord> records, String reportMode, String appId) {
        if (records.isEmpty()) {
            return;
        }
		int nanItemsCount = 500;
        int total = records.size() / nanItemsCount + 1;

        for (int i = 0; i < total; i++) {
            List<EventRecord> subRecords = records.subList(
                    i * nanItemsCount,
                    Math.min(records.size(), (i + 1) * nanItemsCount));
            String id = UUID.randomUUID().toString().replace(StringKeys.decode(""), "");
            long now = System.currentTimeMillis();
            long maxAge = ConfigReader.getRetentionDays(appId, reportMode) * 86400000L;

            List<EventRecord> filtered = new ArrayList<>();
            for (EventRecord rec : subRecords) {
                String sessionIdStr = rec.getSessionId();
                if (!ConditionChecker.isTimestampExpired(sessionIdStr, now, maxAge)) {
                    filtered.add(rec);
                }
            }
            if (filtered.size() > 0) {
                new ReportTask(appId, reportMode, serviceTag, filtered, id).send();
            } else {
                Logger.warn(StringKeys.decode(""), StringKeys.decode(""));
            }
        }
    }

    public void dispatch() {
        String mode = this.reportMode;
        if (StringKeys.decode("").equals(mode)) {
            List<EventRecord> serviceList = new ArrayList<>();
            List<EventRecord> sessionStartList = new ArrayList<>();
            List<EventRecord> sessionEndList = new ArrayList<>();
            List<EventRecord> otherList = new ArrayList<>();
            for (EventRecord rec : records) {
                String type = rec.getEventType();
                if (!TextUtils.isEmpty(type)
                        && !StringKeys.decode("").equals(type)) {
                    if (StringKeys.decode("").equals(type)) {
                        sessionStartList.add(rec);
                    } else if (StringKeys.decode("").equals(type)) {
                        sessionEndList.add(rec);
                    } else if (StringKeys.decode("").equals(type)) {
                        serviceList.add(rec);
                    }
                } else {
                    otherList.add(rec);
                }
            }
            sendBatches(otherList, StringKeys.decode(""), StringKeys.decode(""));
            sendBatches(sessionStartList, StringKeys.decode(""), StringKeys.decode(""));
            sendBatches(sessionEndList, StringKeys.decode(""), StringKeys.decode(""));
            sendBatches(serviceList, StringKeys.decode(""), StringKeys.decode(""));
        } else {
            sendBatches(records, this.reportMode, appId);
        }
    }
}
