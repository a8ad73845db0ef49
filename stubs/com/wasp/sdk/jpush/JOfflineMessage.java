// Stand-in for the push wrapper SDK's offline (vendor channel) message, which no registry serves.
package com.wasp.sdk.jpush;

public class JOfflineMessage {
    public String msgId;
    public String msgTitle;
    public String msgContent;
    public String msgExtras;

    public JOfflineMessage() {
    }

    public JOfflineMessage(String msgId, String title, String content, String extras) {
        this.msgId = msgId;
        this.msgTitle = title;
        this.msgContent = content;
        this.msgExtras = extras;
    }
}
