// Stand-in for the push wrapper SDK's custom (in-app) message, which no registry serves.
package com.wasp.sdk.jpush;

public class JCustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
    public String contentType;

    public JCustomMessage() {
    }

    public JCustomMessage(String messageId, String title, String message, String extra) {
        this.messageId = messageId;
        this.title = title;
        this.message = message;
        this.extra = extra;
    }
}
