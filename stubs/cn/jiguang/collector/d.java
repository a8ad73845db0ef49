/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.collector;

public class d {
    public static <R> R a(android.content.Context p0, int p1, boolean p2) {
        return null;
    }
}
