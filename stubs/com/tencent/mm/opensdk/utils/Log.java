/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.tencent.mm.opensdk.utils;

public class Log {
    public static void d(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void e(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void i(java.lang.String p0, java.lang.String p1) {
        
    }
}
