/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.g.k;

public class c_2 {
    public c_2() {
    }
    public c_2(com.huawei.hms.framework.network.grs.GrsBaseInfo p0, android.content.Context p1) {
    }
    public com.huawei.hms.framework.network.grs.g.k.c_2 d() {
        return null;
    }
    public static int size() {
        return (int) 0;
    }
}
