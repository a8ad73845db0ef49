/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.util;

public class TimedCache {
    public static com.huawei.hms.framework.network.grs.util.TimedCache.CacheEntry getEntry(java.lang.String p0) {
        return null;
    }
    public static void putEntry(java.lang.String p0, com.huawei.hms.framework.network.grs.util.TimedCache.CacheEntry p1) {
        
    }
    public static class CacheEntry {
        public CacheEntry() {
        }
        public CacheEntry(java.lang.Object p0, long p1) {
        }
        public boolean isValid() {
            return false;
        }
    }
}
