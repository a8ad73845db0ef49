/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.request.report;

public class ReportBuilder {
    public ReportBuilder() {
    }
    public ReportBuilder(com.huawei.hms.framework.network.grs.GrsBaseInfo p0, android.content.Context p1) {
    }
    public void addServiceName(java.lang.String p0) {
        
    }
    public java.lang.String toJsonString() {
        return null;
    }
}
