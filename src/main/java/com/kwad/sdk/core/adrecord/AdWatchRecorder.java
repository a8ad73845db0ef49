package com.kwad.sdk.core.adrecord;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.request.model.AdWatchRecord;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AdWatchRecorder {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringKeys.decode(""));

    public static volatile AdWatchRecorder sInstance;

    public static AdWatchRecorder getInstance() {
        if (sInstance == null) {
            synchronized (AdWatchRecorder.class) {
                if (sInstance == null) {
                    sInstance = new AdWatchRecorder();
                }
            }
        }
        return sInstance;
    }

    public static boolean canShowAd() {
        long maxWatchTime = -1L;
        List<AdWatchRecord> recordsList = getRecordsByStyle(15);
        if (recordsList.size() == 0) {
            return true;
        }
        int totalWatchedCount = 0;
        for (AdWatchRecord record : recordsList) {
            totalWatchedCount += record.count;
            if (record.watchTime > maxWatchTime) {
                maxWatchTime = record.watchTime;
            }
        }
        Logger2.debug(StringKeys.decode(""), new StringBuilder()
                .append(StringKeys.decode(""))
                .append(totalWatchedCount)
                .append(StringKeys.decode(""))
                .append(maxWatchTime).toString());
        if (totalWatchedCount > getMaxCount()) {
            return false;
        }
        long nowMillis = System.currentTimeMillis();

        return (maxWatchTime + getIntervalSeconds() * 1000L <= nowMillis);
    }

    public static List<AdWatchRecord> getRecords() {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return null;
        }
        String recordStr = getString(StringKeys.decode(""));
        List<AdWatchRecord> records = new ArrayList<>();
        try {
            JSONArray recordsArray = new JSONArray(recordStr);
            int length = recordsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = recordsArray.getJSONObject(i);
                AdWatchRecord r = new AdWatchRecord();
                r.parseJson(item);

                records.add(r);
            }
        } catch (Exception exception) {
        }

        List<AdWatchRecord> todayRecords = new ArrayList<>();

        for (AdWatchRecord record : records) {
            if (isToday(record)) {
                todayRecords.add(record);
            }
        }
        return todayRecords;
    }

    public static int getMaxCount() {
        SharedPreferences sp;
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return 30;
        }
        sp = context.getSharedPreferences(StringKeys.decode(""), 0);
        return sp.getInt(StringKeys.decode(""), 30);
    }

    public static long getIntervalSeconds() {
        SharedPreferences sp;
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return 1200L;
        }
        sp = context.getSharedPreferences(StringKeys.decode(""), 0);
        return sp.getLong(StringKeys.decode(""), 1200L);
    }

    public static void putString3(String key, String val) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        context
                .getSharedPreferences(StringKeys.decode(""),
                        0).edit().putString(key, val).apply();
    }

    public static boolean isToday(@NonNull AdWatchRecord record) {
        long isToday = record.watchTime;
        if (isToday <= 0L) {
            return false;
        }
        String recordDateStr = dateFormat.format(new Date(isToday));
        String todayStr = dateFormat.format(new Date());
        return recordDateStr.equals(todayStr);
    }

    public static void recordWatched(AdTemplate template) {
        if (template.watched) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        saveWatchRecord(template);
    }

    public static void saveWatchRecord(AdTemplate template) {
        AdWatchRecord record;
        int taskType = AdTemplateHelper.getTaskType(template);
        int adStyle = AdTemplateHelper.getAdStyle(template);

        List<AdWatchRecord> records = getRecords();
        if (records == null || records.size() == 0) {
            records = new ArrayList<>();
            records.add(new AdWatchRecord(adStyle, taskType, 1, System.currentTimeMillis()));
        } else {
            boolean hasRecord = false;
            for (AdWatchRecord adWatchRecord : records) {
                if (adWatchRecord.adStyle == adStyle && adWatchRecord.taskType == taskType) {
                    record = adWatchRecord;
                    record.count++;
                    if (!isToday(record)) {
                        record.count = 1;
                        record.setWatchTime(System.currentTimeMillis());
                    }
                    hasRecord = true;
                    break;
                }
            }

            if (!hasRecord) {
                records.add(new AdWatchRecord(adStyle, taskType, 1, System.currentTimeMillis()));
            }
        }

        String jsonStr = JsonUtils.toJson(records).toString();
        putString3(StringKeys.decode(""), jsonStr);

        template.watched = true;
    }

    @NonNull
    public static List<AdWatchRecord> getRecordsByStyle(int adStyle) {
        List<AdWatchRecord> recordsByStyle = new ArrayList<>();
        List<AdWatchRecord> records = getRecords();
        if (records == null || records.size() == 0) {
            return recordsByStyle;
        }
        // Only records of ad style 15 are collected, whatever style is passed.
        for (AdWatchRecord record : records) {
            if (15 == record.adStyle) {
                recordsByStyle.add(record);
            }
        }
        return recordsByStyle;
    }

    public static void saveCountAndTime(int maxCount, long forbidSeconds) {
        SharedPreferences.Editor editor;
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        editor = context.getSharedPreferences(StringKeys.decode(""), 0).edit();
        editor.putInt(StringKeys.decode(""), maxCount).putLong(StringKeys.decode(""), forbidSeconds)
                .apply();
    }

    public static String getString(String key) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(StringKeys.decode(""),
                0)

                .getString(key, null);
    }
}
