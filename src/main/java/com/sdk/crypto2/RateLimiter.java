package com.sdk.crypto2;

import android.content.Context;

import app.ads.util.StringDecoder2;
import com.sdk.analytics.Analytics;

public class RateLimiter {

    public static boolean checkLimit(Context context) {
        Long start_time = Analytics.getLong(context, StringDecoder2.decode(""));
        long current_time = System.currentTimeMillis();
        // 如果无法取得上次请求时间，视为首次请求
        if (start_time == null) {
            Analytics.putLong(context, StringDecoder2.decode(""), current_time);
            return true;
        }
        // 如果大于10分钟，即窗口已占满，重置
        if (current_time - start_time > 60 * 10 * 1000) {
            // 重置窗口开始时间为当前请求时间
            Analytics.putLong(context, StringDecoder2.decode(""), current_time);
            //将计数器重置为0，这样就又可以重新计数了
            Analytics.putLong(context, StringDecoder2.decode(""), 0L);
            return true;
        }
        // 如果在窗口期内，取出计数器的值
        Long count = Analytics.getLong(context, StringDecoder2.decode(""));
        // 取不到值时，计数器置为0
        if (count == null) {
            Analytics.putLong(context, StringDecoder2.decode(""), 0L);
            return true;
        }
        // 如果大于30，返回false，否则放行
        return count <= 10 * 3 ? true : false;
    }

    public static void incrementCount(Context context) {
        Long count = Analytics.getLong(context, StringDecoder2.decode(""));
        if (count == null) {
            count = 0L;
        } else {
            count++;
        }
        Analytics.putLong(context, StringDecoder2.decode(""), count);
    }
}
