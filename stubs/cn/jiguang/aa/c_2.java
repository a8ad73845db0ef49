/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.aa;

public class c_2 {
    public static boolean a(android.content.Context p0, java.lang.String p1, long p2) {
        return false;
    }
    public static boolean a(int p0) {
        return false;
    }
    public static <R> R b(android.content.Context p0, java.lang.String p1, int p2) {
        return null;
    }
    public static java.lang.Exception e(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static long l(android.content.Context p0, java.lang.String p1) {
        return (long) 0;
    }
}
