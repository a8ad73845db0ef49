/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common.hianalytics;

public class HianalyticsHelper {
    public static com.huawei.hms.framework.common.hianalytics.HianalyticsHelper getInstance() {
        return null;
    }
    public static com.huawei.hms.framework.common.hianalytics.HianalyticsHelper getReportExecutor() {
        return null;
    }
    public static boolean isEnableReportNoSeed(android.content.Context p0) {
        return false;
    }
    public static java.lang.Object onEvent(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object submit(java.lang.Runnable p0) {
        return null;
    }
}
