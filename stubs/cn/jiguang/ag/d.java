/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.ag;

public class d {
    public static <R> R a(android.content.Context p0) {
        return null;
    }
    public static <R> R b(android.content.Context p0) {
        return null;
    }
}
