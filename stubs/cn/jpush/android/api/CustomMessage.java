/* Stand-in for the JPush SDK's custom (pass-through) message (cn.jpush.android.api.CustomMessage), missing from
 * the tree: MessageDispatcher.parseCustomMessage fills it for the app's receiver. */
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String messageId;
    public String appId;
    public String senderId;
    public String message;
    public String contentType;
    public String title;
    public String extra;
    public byte platform;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message + "}";
    }
}
