/* Stand-in for the GRS SDK's back-off cache (com.huawei.hms.framework.network.grs.util.TimedCache): after a
 * server answered "unavailable", GrsServiceQuery records for how long not to ask again; RequestManager2 asks
 * no new query while the entry lasts. */
package com.huawei.hms.framework.network.grs.util;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimedCache {
    private static final Map<String, CacheEntry> ENTRIES = new ConcurrentHashMap<>(16);

    public static CacheEntry getEntry(String key) {
        return key == null ? null : ENTRIES.get(key);
    }

    public static void putEntry(String key, CacheEntry entry) {
        if (key != null && entry != null) {
            ENTRIES.put(key, entry);
        }
    }

    public static class CacheEntry {
        private final long durationMillis;
        private final long startElapsed;

        public CacheEntry(long durationMillis, long startElapsed) {
            this.durationMillis = durationMillis;
            this.startElapsed = startElapsed;
        }

        public boolean isValid() {
            return SystemClock.elapsedRealtime() - startElapsed < durationMillis;
        }
    }
}
