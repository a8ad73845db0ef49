/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class q {
    public static <R> R a(com.vivo.push.model.InsideNotificationItem p0) {
        return null;
    }
}
