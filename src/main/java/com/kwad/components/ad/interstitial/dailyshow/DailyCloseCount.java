package com.kwad.components.ad.interstitial.dailyshow;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.utils.LocalStorage;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import app.ads.util.StringKeys;

@KsJson
public class DailyCloseCount extends AdInfoBase {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringKeys.decode(""));
    public long lastShowTime = -1;
    public int showCount = 0;
    public int closeCount = 0;

    public static void recordShow(Context context) {
        String json = LocalStorage.getDailyCloseCountJson();
        DailyCloseCount dailyCloseCount = new DailyCloseCount();
        if (TextUtils.isEmpty(json)) {
            dailyCloseCount.showCount = 1;
            dailyCloseCount.lastShowTime = System.currentTimeMillis();
            LocalStorage.saveDailyCloseCountJson(context, dailyCloseCount.toJson().toString());
            return;
        }
        try {
            dailyCloseCount.parseJson(new JSONObject(json));
            if (isSameDay(dailyCloseCount.lastShowTime, System.currentTimeMillis())) {
                dailyCloseCount.showCount++;
            } else {
                // A new day resets both counters
                dailyCloseCount.showCount = 1;
                dailyCloseCount.closeCount = 0;
                dailyCloseCount.lastShowTime = System.currentTimeMillis();
            }
            LocalStorage.saveDailyCloseCountJson(context, dailyCloseCount.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    public static void recordClose(Context context) {
        String json = LocalStorage.getDailyCloseCountJson();
        DailyCloseCount dailyCloseCount = new DailyCloseCount();
        if (TextUtils.isEmpty(json)) {
            dailyCloseCount.closeCount = 1;
            dailyCloseCount.lastShowTime = System.currentTimeMillis();
            LocalStorage.saveDailyCloseCountJson(context, dailyCloseCount.toJson().toString());
            return;
        }
        try {
            dailyCloseCount.parseJson(new JSONObject(json));
            if (isSameDay(dailyCloseCount.lastShowTime, System.currentTimeMillis())) {
                dailyCloseCount.closeCount++;
            } else {
                // A new day resets both counters
                dailyCloseCount.closeCount = 1;
                dailyCloseCount.showCount = 0;
                dailyCloseCount.lastShowTime = System.currentTimeMillis();
            }
            LocalStorage.saveDailyCloseCountJson(context, dailyCloseCount.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    public static boolean isSameDay(long time1, long time2) {
        if (time1 <= 0 || time2 <= 0) {
            return false;
        }
        try {
            return dateFormat.format(new Date(time1)).equals(dateFormat.format(new Date(time2)));
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return false;
        }
    }

    public static int getShowCount() {
        String json = LocalStorage.getDailyCloseCountJson();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        DailyCloseCount dailyCloseCount = new DailyCloseCount();
        try {
            dailyCloseCount.parseJson(new JSONObject(json));
            if (!isSameDay(dailyCloseCount.lastShowTime, System.currentTimeMillis())) {
                return 0;
            }
            return dailyCloseCount.showCount;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }

    public static int getCloseCount() {
        String json = LocalStorage.getDailyCloseCountJson();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        DailyCloseCount dailyCloseCount = new DailyCloseCount();
        try {
            dailyCloseCount.parseJson(new JSONObject(json));
            if (!isSameDay(dailyCloseCount.lastShowTime, System.currentTimeMillis())) {
                return 0;
            }
            return dailyCloseCount.closeCount;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }
}
