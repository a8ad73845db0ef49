/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util2;

public class Logger2 {
    public static void debug(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void debugAlways(java.lang.String p0, java.lang.String p1) {
        
    }
    public static java.lang.Object debugWithPrefix(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void error(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        
    }
    public static java.lang.Object fatal(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void warn(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void warnAlways(java.lang.String p0, java.lang.String p1) {
        
    }
}
