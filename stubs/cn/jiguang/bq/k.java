/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bq;

public class k {
    public static cn.jiguang.bq.k a() {
        return null;
    }
    public static cn.jiguang.bq.k a(android.content.Context p0) {
        return null;
    }
    public static boolean b(android.content.Context p0) {
        return false;
    }
}
