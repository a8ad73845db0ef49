/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch;

public class d {
    public static cn.jiguang.dispatch.d a(android.content.Context p0, java.lang.String p1, java.lang.Object p2) {
        return null;
    }
}
