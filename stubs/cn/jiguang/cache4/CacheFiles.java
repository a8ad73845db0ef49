/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache4;

public class CacheFiles {
    public static java.io.File getCacheFile(android.content.Context p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        return null;
    }
}
