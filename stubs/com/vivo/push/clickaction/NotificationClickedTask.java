/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.clickaction;

public class NotificationClickedTask {
    public NotificationClickedTask() {
    }
    public NotificationClickedTask(java.lang.Object p0, com.vivo.push.model.UPSNotificationMessage p1) {
    }
}
