/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bj;

public class d {
    public static <R> R a(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
    public static <R> R a(java.lang.String p0, java.lang.String p1, org.json.JSONException p2) {
        return null;
    }
    public static void b(java.lang.String p0, java.lang.String p1) {
        
    }
    public static <R> R b(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
    public static void c(java.lang.String p0, java.lang.String p1) {
        
    }
    public static cn.jiguang.bj.d d(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void e(java.lang.String p0, java.lang.String p1) {
        
    }
    public static <R> R f(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R f(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
    public static <R> R h(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static boolean i(java.lang.String p0, java.lang.Object p1) {
        return false;
    }
    public static boolean i(java.lang.String p0, java.lang.String p1) {
        return false;
    }
    public static cn.jiguang.bj.d j(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void k(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void l(java.lang.String p0, java.lang.String p1) {
        
    }
    public static boolean m(java.lang.String p0, java.lang.String p1) {
        return false;
    }
}
