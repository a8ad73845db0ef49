/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.a.mn;

public class mn {
    public static com.huawei.hianalytics.mn.no.a.mn.mn mn() {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.a.mn.mn mn(android.content.Context p0) {
        return null;
    }
    public static javax.net.SocketFactory mn(java.lang.String p0, int p1) {
        return null;
    }
    public static javax.net.SocketFactory mn(java.lang.String p0, int p1, java.lang.String p2, org.json.JSONObject p3) {
        return null;
    }
    public static javax.net.SocketFactory mn(java.lang.String p0, int p1, java.lang.String p2, org.json.JSONObject p3, long p4) {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.a.mn.mn mn(java.lang.String p0, java.lang.String p1, org.json.JSONObject p2) {
        return null;
    }
    public static <R> R no(java.lang.String p0, java.lang.String p1, org.json.JSONObject p2) {
        return null;
    }
}
