/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common;

public class IoUtils {
    public static void closeSecure(java.io.ByteArrayOutputStream p0) {
        
    }
    public static void closeSecure(java.io.InputStream p0) {
        
    }
    public static byte[] toByteArray(java.io.InputStream p0) {
        return null;
    }
}
