/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.f;

public class e {
    public static java.lang.String b(android.content.Context p0, java.lang.Object p1, java.lang.Object p2, com.huawei.hms.framework.network.grs.GrsBaseInfo p3, boolean p4) {
        return null;
    }
}
