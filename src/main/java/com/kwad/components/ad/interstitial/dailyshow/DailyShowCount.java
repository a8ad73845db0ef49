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
public class DailyShowCount extends AdInfoBase {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringKeys.decode(""));
    public long lastShowTime = -1;
    public int showCount = 0;

    public static void recordShow(Context context) {
        String json = LocalStorage.getDailyShowCountJson();
        DailyShowCount dailyShowCount = new DailyShowCount();
        if (TextUtils.isEmpty(json)) {
            dailyShowCount.showCount = 1;
            dailyShowCount.lastShowTime = System.currentTimeMillis();
            LocalStorage.saveDailyShowCountJson(context, dailyShowCount.toJson().toString());
            return;
        }
        try {
            dailyShowCount.parseJson(new JSONObject(json));
            if (isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis())) {
                dailyShowCount.showCount++;
            } else {
                // A new day starts the count again
                dailyShowCount.showCount = 1;
                dailyShowCount.lastShowTime = System.currentTimeMillis();
            }
            LocalStorage.saveDailyShowCountJson(context, dailyShowCount.toJson().toString());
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
        String json = LocalStorage.getDailyShowCountJson();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        DailyShowCount dailyShowCount = new DailyShowCount();
        try {
            dailyShowCount.parseJson(new JSONObject(json));
            if (!isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis())) {
                return 0;
            }
            return dailyShowCount.showCount;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }
}
