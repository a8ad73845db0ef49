/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class ClientInfoUtils {
    public static int getTargetType(android.content.Context p0, java.lang.String p1) {
        return (int) 0;
    }
    public static boolean supportsDirectService(android.content.Context p0, java.lang.String p1) {
        return false;
    }
}
