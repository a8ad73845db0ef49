/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache6;

public class CacheManager {
    public static java.lang.String cacheDataEntry(java.lang.Object p0, int p1, int p2) {
        return null;
    }
    public static java.lang.Object cacheEventEntry(java.lang.String p0, int p1, int p2, int p3) {
        return null;
    }
    public static java.lang.String cacheFirstEntry(java.lang.String p0, int p1, int p2) {
        return null;
    }
    public static java.lang.String cacheFourthEntry(java.lang.String p0, int p1, int p2) {
        return null;
    }
    public static java.lang.String cacheStringData(java.lang.String p0) {
        return null;
    }
    public static cn.jiguang.cache6.CacheManager getInstance() {
        return null;
    }
    public static java.lang.Object updateDataEntry(java.lang.String p0, int p1) {
        return null;
    }
    public static java.lang.Object updateEventEntry(java.lang.String p0, int p1) {
        return null;
    }
    public static java.lang.Object updateFileEntry(java.lang.String p0, int p1) {
        return null;
    }
    public static java.lang.String updateSecondaryEntry(java.lang.String p0, int p1) {
        return null;
    }
    public static java.lang.Object updateStatus(java.lang.String p0, int p1) {
        return null;
    }
    public static java.lang.Object updateStringEntry(java.lang.String p0, int p1) {
        return null;
    }
    public static java.lang.Object updateThirdEntry(java.lang.String p0, int p1) {
        return null;
    }
}
