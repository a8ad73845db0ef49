/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util;

public class g {
    public static <R> R a(android.content.Context p0) {
        return null;
    }
}
