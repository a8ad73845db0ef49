/* Stand-in for the vivo push SDK's notification converter (com.vivo.push.util.NotificationConverter), missing
 * from the tree: a notification item to and from its JSON text (the form notification commands carry), and to
 * the message the app is handed. */
package com.vivo.push.util;

import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.UPSNotificationMessage;

public class NotificationConverter {
    public static String encode(InsideNotificationItem item) {
        return item == null ? null : item.toJson();
    }

    public static InsideNotificationItem decode(String json) {
        return InsideNotificationItem.fromJson(json);
    }

    public static UPSNotificationMessage convert(InsideNotificationItem item) {
        return item == null ? null : item.toMessage();
    }
}
