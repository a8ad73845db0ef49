/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.support.log;

public class HMSLog {
    public static void e(java.lang.String p0, java.lang.String p1) {
        
    }
}
