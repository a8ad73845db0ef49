/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.ay;

public class a {
    public static <R> R a(int p0, int p1) {
        return null;
    }
}
