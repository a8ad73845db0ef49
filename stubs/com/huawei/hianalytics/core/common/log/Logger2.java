/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.common.log;

public class Logger2 {
    public static java.lang.Object debug(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R e(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void i(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void info(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void w(java.lang.String p0, java.lang.String p1) {
        
    }
    public static java.lang.Object warn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
