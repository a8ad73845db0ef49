/* Stand-in for the vivo push SDK's notification as the app sees it (com.vivo.push.model.UPSNotificationMessage),
 * missing from the tree: made from a notification item by NotificationConverter.convert. */
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage {
    String title;
    String content;
    int skipType;
    String skipContent;
    Map<String, String> params = new HashMap<>();
    long msgId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** Where a tap leads: 1 the app, 2 a web address, 3 nowhere (the app is told), 4 an intent URI. */
    public int getSkipType() {
        return skipType;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public long getMsgId() {
        return msgId;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{msgId=" + msgId + ", skipType=" + skipType + ", skipContent=" + skipContent + "}";
    }
}
