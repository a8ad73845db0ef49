/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.report.upload;

public class st {
    public static com.huawei.hianalytics.report.upload.st mn() {
        return null;
    }
    public static <R> R pq() {
        return null;
    }
}
