/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bu;

public class b {
    public static boolean a() {
        return false;
    }
    public static boolean a(android.content.Context p0) {
        return false;
    }
    public static boolean a(int p0) {
        return false;
    }
    public static <R> R b(int p0) {
        return null;
    }
    public static <R> R b(int p0, int p1, cn.jiguang.bu.a p2) {
        return null;
    }
    public static <R> R b(int p0, long p1, java.lang.Object p2) {
        return null;
    }
    public static <R> R b(int p0, long p1, cn.jiguang.bu.a p2) {
        return null;
    }
}
