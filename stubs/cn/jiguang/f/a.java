/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.f;

public class a {
    /** The name of the process the code runs in (the tree's PackageUtils reads it). */
    public static java.lang.String a(android.content.Context context) {
        return cn.jiguang.util4.PackageUtils.getProcessName(context);
    }
    public static <R> R a(android.content.Context p0, android.content.Intent p1, java.lang.String p2) {
        return null;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1, java.lang.Class p2) {
        return null;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static <R> R b(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static boolean c(android.content.Context p0, java.lang.String p1) {
        return false;
    }
    public static int d(android.content.Context p0) {
        return (int) 0;
    }
    public static <R> R d(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    /** Whether the network is up (the tree's PackageUtils checks it). */
    public static boolean e(android.content.Context context) {
        return cn.jiguang.util4.PackageUtils.isNetworkAvailable(context);
    }
    public static void g(android.content.Context p0) {
        
    }
    public static <R> R h(android.content.Context p0) {
        return null;
    }
    public static java.lang.String k(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object replace(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
