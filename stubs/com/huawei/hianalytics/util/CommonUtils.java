/* Stand-in for the HiAnalytics SDK's key helpers (com.huawei.hianalytics.util.CommonUtils): the event cache's keys
 * are an app id and a channel (and an event id) joined with '-'; splitToPair takes a key apart at its first '-'. */
package com.huawei.hianalytics.util;

import android.text.TextUtils;
import android.util.Pair;

public class CommonUtils {
    private static final String SEPARATOR = "-";

    public static String appendIfNotEmpty(String first, String second) {
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + SEPARATOR + second;
    }

    public static String joinWithSeparator(String first, String second, String third) {
        return appendIfNotEmpty(appendIfNotEmpty(first, second), third);
    }

    public static Pair<String, String> splitToPair(String key) {
        if (key == null) {
            return new Pair<>("", "");
        }
        int at = key.indexOf(SEPARATOR);
        return at < 0 ? new Pair<>(key, "") : new Pair<>(key.substring(0, at), key.substring(at + 1));
    }
}
