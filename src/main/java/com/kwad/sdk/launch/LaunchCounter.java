package com.kwad.sdk.launch;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.core.logging.Logger2;
import com.kwad.sdk.utils.LocalStorage;

import org.json.JSONObject;

public final class LaunchCounter {
    public static int launchCount = 0;
    public static long lastLaunchTime = -1;

    public static void recordLaunch(Context appContext) {
        AdTimeInfo adTimeInfo = new AdTimeInfo();
        long now = System.currentTimeMillis();
        if (isSameCycle(now)) {
            launchCount++;
        } else {
            launchCount = 1;
        }
        long launchTime = lastLaunchTime = System.currentTimeMillis();
        adTimeInfo.launchCount = launchCount;
        adTimeInfo.launchTime = launchTime;
        LocalStorage.saveLaunchInfo(appContext, adTimeInfo.toJson().toString());
    }

    public static int getLaunchCount() {
        long now = System.currentTimeMillis();
        if (!isSameCycle(now)) {
            launchCount = 0;
        }
        return launchCount;
    }

    public static boolean isSameCycle(long currentTime) {
        // 两个时间落在同一固定时长分段内即视为同一周期
        return loadLastLaunchTime() > 0 && currentTime > 0
                && loadLastLaunchTime() / (24L * 60 * 60 * 1000) == currentTime / (24L * 60 * 60 * 1000);
    }

    public static long loadLastLaunchTime() {
        if (lastLaunchTime == -1) {
            String dataStr = LocalStorage.loadLaunchInfo();
            if (TextUtils.isEmpty(dataStr)) {
                return 0;
            }
            AdTimeInfo adTimeInfo = new AdTimeInfo();
            try {
                adTimeInfo.parseJson(new JSONObject(dataStr));
                lastLaunchTime = adTimeInfo.launchTime;
                launchCount = adTimeInfo.launchCount;
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
            }
        }
        return lastLaunchTime;
    }

}
