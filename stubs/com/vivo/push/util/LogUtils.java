/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class LogUtils {
    public static void d(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void debug(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void e(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void e(java.lang.String p0, java.lang.String p1, java.lang.Exception p2) {
        
    }
    public static void error(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void logDebug(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void logError(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void logError(java.lang.String p0, java.lang.String p1, java.lang.Exception p2) {
        
    }
    public static void logInfo(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void logWithContext(android.content.Context p0, java.lang.String p1) {
        
    }
    public static void w(java.lang.String p0, java.lang.String p1) {
        
    }
}
