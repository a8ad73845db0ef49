/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.am;

public class c_2 {
    public static cn.jiguang.am.c_2 a() {
        return null;
    }
    public static <R> R b(android.content.Context p0) {
        return null;
    }
}
