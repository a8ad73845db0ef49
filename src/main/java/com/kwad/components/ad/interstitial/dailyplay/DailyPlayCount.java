package com.kwad.components.ad.interstitial.dailyplay;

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
public class DailyPlayCount extends AdInfoBase {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringKeys.decode(""));
    public long lastPlayTime = -1;
    public int playCount = 0;

    public static void recordPlay(Context context) {
        String json = LocalStorage.getDailyPlayCountJson();
        DailyPlayCount dailyPlayCount = new DailyPlayCount();
        if (TextUtils.isEmpty(json)) {
            dailyPlayCount.playCount = 1;
            dailyPlayCount.lastPlayTime = System.currentTimeMillis();
            LocalStorage.saveDailyPlayCountJson(context, dailyPlayCount.toJson().toString());
            return;
        }
        try {
            dailyPlayCount.parseJson(new JSONObject(json));
            if (isSameDay(dailyPlayCount.lastPlayTime, System.currentTimeMillis())) {
                dailyPlayCount.playCount++;
            } else {
                // A new day starts the count again
                dailyPlayCount.playCount = 1;
                dailyPlayCount.lastPlayTime = System.currentTimeMillis();
            }
            LocalStorage.saveDailyPlayCountJson(context, dailyPlayCount.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    public static boolean isSameDay(long time1, long time2) {
        if (time1 <= 0 || time2 <= 0) {
            return false;
        }
        try {
            return dateFormat.format(new Date(time1)).equals(dateFormat.format(new Date(time2)));
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return false;
        }
    }

    public static int getPlayCount() {
        String json = LocalStorage.getDailyPlayCountJson();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        DailyPlayCount dailyPlayCount = new DailyPlayCount();
        try {
            dailyPlayCount.parseJson(new JSONObject(json));
            if (!isSameDay(dailyPlayCount.lastPlayTime, System.currentTimeMillis())) {
                return 0;
            }
            return dailyPlayCount.playCount;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return 0;
        }
    }
}
