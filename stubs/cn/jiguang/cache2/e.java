/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache2;

public class e {
    public static cn.jiguang.cache2.e a(android.content.Context p0, int p1, cn.jiguang.cache2.e.a p2) {
        return null;
    }
    public static class a {
    }
}
