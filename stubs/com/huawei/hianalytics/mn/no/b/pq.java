/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.b;

public class pq {
    public static byte[] mn(byte[] data) {
        return com.huawei.hianalytics.util.IoUtils2.compress(data);
    }
    public static javax.net.SocketFactory mn(java.io.Closeable p0) {
        return null;
    }
    public static <R> R mn(java.io.InputStream p0) {
        return null;
    }
    public static javax.net.SocketFactory mn(java.net.HttpURLConnection p0) {
        return null;
    }
}
