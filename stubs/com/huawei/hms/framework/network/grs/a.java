/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs;

public class a {
    public static com.huawei.hms.framework.network.grs.a a(java.lang.String p0) {
        return null;
    }
}
