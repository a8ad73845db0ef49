/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.utils;

public class IOUtils {
    public static void closeQuietly(java.io.InputStream p0) {
        
    }
}
