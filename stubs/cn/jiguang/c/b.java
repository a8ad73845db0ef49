/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.c;

public class b {
    public static cn.jiguang.c.b c(android.content.Context p0) {
        return null;
    }
}
