/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.device4;

public class IoUtil {
    public static void closeQuietly(java.io.FileInputStream p0) {
        
    }
    public static void closeQuietly(java.io.FileOutputStream p0) {
        
    }
    public static byte[] readFully(java.io.FileInputStream p0) {
        return null;
    }
}
