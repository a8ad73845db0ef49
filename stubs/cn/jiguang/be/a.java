/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.be;

public class a {
    public static cn.jiguang.be.a a(android.content.Context p0, java.lang.String p1, java.lang.Object p2, java.lang.Object p3) {
        return null;
    }
    public static cn.jiguang.be.a a(java.lang.Object p0, java.lang.String p1, java.lang.Object p2, java.lang.Object p3) {
        return null;
    }
}
