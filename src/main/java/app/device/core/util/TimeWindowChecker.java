package app.device.core.util;

import android.content.Context;

public class TimeWindowChecker {

    public static boolean isRecent(Context ctx) {
        long t = PackageInfoUtil.getLastUpdate(ctx);
        return System.currentTimeMillis() - t < 1800000L;
    }

    public static boolean isUnder1Min(long t) {
        return t < 60000L;
    }

    public static boolean isUnder5Min(long t) {
        return t < 300000L;
    }

    public static boolean isUnder2Hours(long t) {
        return t < 7200000L;
    }
}
