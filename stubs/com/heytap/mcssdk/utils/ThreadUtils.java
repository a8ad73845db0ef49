/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.heytap.mcssdk.utils;

public class ThreadUtils {
    public static java.lang.Object execute(java.lang.Runnable p0) {
        return null;
    }
}
