/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.az;

public class MessageInfo {
    public java.lang.Object autoDismiss;
    public java.lang.String content;
    public int displayType;
    public java.lang.String extra;
    public int msgType;
    public int priority;
    public java.lang.String rawJson;
    public java.lang.Object silent;
    public static cn.jiguang.az.MessageInfo fromJson(org.json.JSONObject p0) {
        return null;
    }
}
