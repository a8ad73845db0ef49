/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.report;

public class ReportBuilder {
    public static java.lang.Object buildHeaders(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
}
