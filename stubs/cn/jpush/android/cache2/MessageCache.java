/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.cache2;

public class MessageCache {
    public static java.lang.Object add(cn.jpush.android.message.PushPayload p0) {
        return null;
    }
    public static java.lang.Object blockType(cn.jpush.android.message.PushPayload p0) {
        return null;
    }
    public static java.lang.Object clearBlockedTypes() {
        return null;
    }
    public static cn.jpush.android.cache2.MessageCache getInstance() {
        return null;
    }
    public static java.lang.Object init(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object removeById(java.lang.Object p0) {
        return null;
    }
    public static int size() {
        return (int) 0;
    }
    public static cn.jpush.android.message.PushPayload takeNext(java.lang.String p0) {
        return null;
    }
}
