/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.e;

public class a {
    public static byte[] a(android.content.Context p0) {
        return null;
    }
    public static cn.jiguang.e.a a(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static cn.jiguang.e.a b() {
        return null;
    }
}
