/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.config2;

public class b {
    public static <R> R a(android.content.Context p0, cn.jiguang.g.a p1) {
        return null;
    }
    public static <R> R a(android.content.Context p0, cn.jiguang.g.a[] p1) {
        return null;
    }
}
