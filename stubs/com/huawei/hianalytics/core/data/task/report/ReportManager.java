/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.data.task.report;

public class ReportManager {
    public static com.huawei.hianalytics.core.data.task.report.ReportManager getInstance() {
        return null;
    }
    public static void reportEvent(java.lang.String p0, java.lang.String p1) {
        
    }
}
