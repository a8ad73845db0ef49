/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch2;

public class EventRouter {
    public static cn.jiguang.dispatch2.EventRouter getInstance() {
        return null;
    }
    public static java.lang.Object route(android.content.Context p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
}
