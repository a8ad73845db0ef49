/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.report.upload;

public class ReportTask {
    public ReportTask() {
    }
    public ReportTask(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.util.List p3, java.lang.String p4) {
    }
    public static java.lang.Object send() {
        return null;
    }
}
