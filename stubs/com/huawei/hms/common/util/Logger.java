/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.common.util;

public class Logger {
    public static void i(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void w(java.lang.String p0, java.lang.String p1) {
        
    }
}
