/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.report.upload;

public class EventCache {
    public static java.util.Map loadEventsByKey(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static java.util.List loadEventsForEvent(java.lang.Object p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
}
