/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.tencent.mm.opensdk.utils;

public class b {
    public static boolean b(java.lang.String p0) {
        return false;
    }
}
