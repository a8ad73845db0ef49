/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache4;

public class CacheManager {
    public static java.lang.String getBundleString(int p0, int p1) {
        return null;
    }
    public static java.io.File getCacheFile(android.content.Context p0, int p1) {
        return null;
    }
    public static cn.jiguang.az.MessageInfo getCacheInfo(android.content.Context p0, int p1) {
        return null;
    }
    public static java.io.File getValidFile(android.content.Context p0, cn.jiguang.az.MessageInfo p1, boolean p2) {
        return null;
    }
    public static void saveString(android.content.Context p0, int p1, java.lang.String p2, boolean p3) {
        
    }
}
