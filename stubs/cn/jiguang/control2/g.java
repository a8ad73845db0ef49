/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control2;

public class g {
    public static <R> R a(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public static <R> R b(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
}
