/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.aj;

public class c_2 {
    public static cn.jiguang.aj.c_2 a() {
        return null;
    }
    public static boolean c(int p0) {
        return false;
    }
    public static boolean d(int p0) {
        return false;
    }
}
