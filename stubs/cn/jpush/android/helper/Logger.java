/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.helper;

public class Logger {
    public static void d(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void dd(java.lang.String p0, java.lang.String p1) {
        
    }
    public static <R> R e(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R e(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
    public static void ee(java.lang.String p0, java.lang.String p1) {
        
    }
    public static java.lang.Object ee(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
    public static void i(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void ii(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void kd(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void ke(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void ki(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void v(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void w(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void ww(java.lang.String p0, java.lang.String p1) {
        
    }
    public static java.lang.Object ww(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
}
