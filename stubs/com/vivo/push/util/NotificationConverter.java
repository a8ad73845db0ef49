/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class NotificationConverter {
    public static com.vivo.push.model.UPSNotificationMessage convert(com.vivo.push.model.InsideNotificationItem p0) {
        return null;
    }
    public static <R> R decode(java.lang.String p0) {
        return null;
    }
    public static java.lang.String encode(com.vivo.push.model.InsideNotificationItem p0) {
        return null;
    }
}
