package com.huawei.hms.framework.network.grs.h;

import android.os.SystemClock;

import com.huawei.hms.framework.common.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.util.StringKeys;

/**
 * Static cache of timed entries.
 */
public class d {

    public static final Map<String, a> a = new ConcurrentHashMap<String, a>(16);

    /**
     * Returns the entry stored under the given key.
     */
    public static a a(String url) {
        Logger.v(StringKeys.decode(""), StringKeys.decode("")
                + a.size());
        a returnEntry = a.get(url);
        Logger.v(StringKeys.decode(""), StringKeys.decode("")
                + a.size());
        return returnEntry;
    }

    /**
     * Stores the entry under the given key.
     */
    public static void a(String url, a cacheEntry) {
        Logger.v(StringKeys.decode(""), StringKeys.decode("")
                + a.size());
        a.put(url, cacheEntry);
        Logger.v(StringKeys.decode(""), StringKeys.decode("")
                + a.size());
    }

    /**
     * Cache entry with a validity period.
     */
    public static class a {

        public final long a;

        public final long b;

        public a(long validityMillis, long timestamp) {
            this.a = validityMillis;
            this.b = timestamp;
        }

        /**
         * Checks whether the entry is still valid.
         *
         * @return true if valid, false otherwise
         */
        public boolean a() {
            long nowMillis = SystemClock.elapsedRealtime();
            if (nowMillis - b > a) {
                return false;
            }
            return true;
        }
    }

}
