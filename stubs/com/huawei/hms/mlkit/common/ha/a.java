/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.mlkit.common.ha;

public class a {
    public static java.lang.StringBuilder a(java.lang.String p0) {
        return null;
    }
    public static com.huawei.hms.mlkit.common.ha.a append(int p0) {
        return null;
    }
}
