/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.by;

public class a {
    public static cn.jiguang.by.a a() {
        return null;
    }
    public static cn.jiguang.by.a a(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
}
