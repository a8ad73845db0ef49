// Stand-in for the push wrapper SDK's notification message, which no registry serves.
package com.wasp.sdk.jpush;

public class JNotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    public JNotificationMessage() {
    }

    public JNotificationMessage(String msgId, String title, String content, String extras) {
        this.msgId = msgId;
        this.notificationTitle = title;
        this.notificationContent = content;
        this.notificationExtras = extras;
    }
}
