/*
 * Process-wide string cache keyed by name, where each entry expires one day after its last write.
 * A read that finds a stale entry removes it.
 */
package openid.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TtlCache {

    public static final Map<String, CacheEntry> cache
            = new ConcurrentHashMap<String, CacheEntry>();

    public static String get(String key) {
        if (cache == null) {
            return null;
        }
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        long timestamp = entry.timestamp;
        long ttl = entry.ttl;
        // An entry is fresh while less than 86400000 ms has passed since it was written: written
        // at t=0 and read at t=86399999 it is returned, but at t=86400000 it is removed.
        boolean fresh = System.currentTimeMillis() - timestamp < ttl;
        String oldValue = entry.value;
        if (fresh && oldValue != null) {
            return oldValue;
        }
        cache.remove(key);
        return null;
    }

    public static void put(String key, String value) {
        if (value == null) {
            // Null is stored as an empty string, so a fresh entry never holds a null value.
            value = "";
        }
        CacheEntry entry = cache.get(key);
        // An existing entry is updated in place, and the put below either inserts a new entry or
        // stores the same object again.
        if (entry == null) {
            entry = new CacheEntry();
        }
        entry.value = value;
        entry.ttl = 86400000L;
        entry.timestamp = System.currentTimeMillis();
        cache.put(key, entry);
    }

    public static final class CacheEntry {

        public String value;

        public long ttl;

        public long timestamp;
    }


}
