/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.support.log.common;

public class Base64 {
    public static <R> R decode(java.lang.String p0) {
        return null;
    }
}
