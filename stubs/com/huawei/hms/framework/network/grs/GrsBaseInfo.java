/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    public java.lang.CharSequence getAppName() {
        return null;
    }
    public java.lang.String getGrsParasKey(boolean p0, boolean p1, android.content.Context p2) {
        return null;
    }
    public java.lang.String getGrsReqParamJoint(boolean p0, boolean p1, java.lang.String p2, android.content.Context p3) {
        return null;
    }
    public java.lang.String getIssueCountry() {
        return null;
    }
    public java.lang.String getRegCountry() {
        return null;
    }
    public java.lang.String getSerCountry() {
        return null;
    }
    public java.lang.Object uniqueCode() {
        return null;
    }
}
