/* Stand-in for the vivo push SDK's item converter (com.vivo.push.util.q), missing from the tree: the same
 * conversion as NotificationConverter.convert. */
package com.vivo.push.util;

import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.UPSNotificationMessage;

public class q {
    public static UPSNotificationMessage a(InsideNotificationItem item) {
        return NotificationConverter.convert(item);
    }
}
