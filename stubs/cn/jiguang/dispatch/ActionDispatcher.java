/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch;

public class ActionDispatcher {
    public static java.lang.Object dispatchMessage(android.content.Context p0, cn.jiguang.packet.PacketHeader p1, java.nio.ByteBuffer p2) {
        return null;
    }
    public static cn.jiguang.dispatch.ActionDispatcher getInstance() {
        return null;
    }
}
