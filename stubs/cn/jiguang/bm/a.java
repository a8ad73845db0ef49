/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bm;

public class a {
    public static <R> R a(android.content.Context p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
}
