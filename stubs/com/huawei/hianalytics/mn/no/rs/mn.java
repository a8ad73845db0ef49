/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.rs;

public class mn {
    public static javax.net.SocketFactory mn(java.lang.Object p0) {
        return null;
    }
}
