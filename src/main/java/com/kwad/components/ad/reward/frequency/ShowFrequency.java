package com.kwad.components.ad.reward.frequency;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.LocalStorage;

import org.json.JSONObject;

/**
 * 展示频控
 */
public final class ShowFrequency {

    public static long lastShowTime = -1;
    public static int showCount;

    // 两个时间戳是否落在同一计数周期
    public static boolean isSamePeriod(long j) {
        return getLastShowTime() > 0 && j > 0 && getLastShowTime() / (24L * 60 * 60 * 1000) == j / (24L * 60 * 60 * 1000);
    }

    public static int getShowCount() {
        if (!isSamePeriod(System.currentTimeMillis())) {
            showCount = 0;
        }
        return showCount;
    }

    public static long getLastShowTime() {
        if (lastShowTime == -1) {
            String record = LocalStorage.getShowRecord();
            if (TextUtils.isEmpty(record)) {
                return 0L;
            }
            RewardHostInfo rewardHostInfo = new RewardHostInfo();
            try {
                rewardHostInfo.parseJson(new JSONObject(record));
                lastShowTime = rewardHostInfo.lastShowTime;
                showCount = rewardHostInfo.showCount;
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
            }
        }
        return lastShowTime;
    }

    public static void saveShowRecord(Context context) {
        RewardHostInfo rewardHostInfo = new RewardHostInfo();
        if (isSamePeriod(System.currentTimeMillis())) {
            showCount++;
        } else {
            showCount = 1;
        }
        long currentTimeMillis = System.currentTimeMillis();
        lastShowTime = currentTimeMillis;
        rewardHostInfo.showCount = showCount;
        rewardHostInfo.lastShowTime = currentTimeMillis;
        LocalStorage.putShowRecord(context, rewardHostInfo.toJson().toString());
    }
}
