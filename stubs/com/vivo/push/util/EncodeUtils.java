/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class EncodeUtils {
    public static java.lang.String encode(java.lang.Object p0) {
        return null;
    }
}
