/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.net.http;

public class HttpUtil {
    public static com.huawei.hianalytics.net.http.HttpResponse2 post(java.lang.String p0, byte[] p1, java.util.Map p2) {
        return null;
    }
}
