/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util4;

public class g {
    public static <R> R d(java.lang.String p0) {
        return null;
    }
}
