/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.heytap.mcssdk.utils;

public class Utils {
    public static boolean parseInt(java.lang.String p0) {
        return false;
    }
}
