/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.request;

public class GrsReporter {
    public static void report(java.util.ArrayList p0, long p1, org.json.JSONArray p2, android.content.Context p3) {
        
    }
}
