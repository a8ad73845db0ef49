/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bq;

public class g {
    public static cn.jiguang.bq.g a() {
        return null;
    }
    public static cn.jiguang.bq.g a(android.content.Context p0, boolean p1) {
        return null;
    }
    public static boolean b() {
        return false;
    }
}
