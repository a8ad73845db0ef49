/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs;

public class PushCore {
    public static java.util.Map toMap(java.lang.Object p0, java.lang.String p1) {
        return null;
    }
}
