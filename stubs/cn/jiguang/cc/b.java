/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cc;

public class b {
    public static <R> R a() {
        return null;
    }
    public static String a(String className) {
        return null;
    }
    public static <R> R a(boolean p0) {
        return null;
    }
    public static cn.jiguang.cc.b b(android.content.Context p0) {
        return null;
    }
    public static cn.jiguang.cc.b c(android.content.Context p0) {
        return null;
    }
    public static <R> R d(android.content.Context p0) {
        return null;
    }
    public static java.lang.Exception e(android.content.Context p0) {
        return null;
    }
}
