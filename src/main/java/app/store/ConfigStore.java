/*
 * Serves configuration strings from two sources: single keys, read through a 500-entry LruCache in
 * front of CacheDb, and ".prop" files loaded through PropFileLoader into a cache weighted by
 * property count. Misses are remembered in missingKeys and missingProps, so later lookups for
 * absent data return the default without touching storage. The bulk update methods drop the keys
 * they receive from missingKeys. Each successful property-file read is counted per path in
 * flushHandler, which batches the counts on the main looper and passes them to BroadcastManager.
 * The typed getters parse the string result and fall back to the caller's default when it is
 * missing or unparsable.
 */
package app.store;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;

import app.cache.loader.base.BroadcastManager;
import base.runtime.core.ContextHolder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.text.StringsKt;

public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();

    /**
     * Uses the default size of 1 per entry, so it holds at most 500 keys.
     */
    public static final LruCache<String, String> cache = new LruCache<String, String>(500);
    private static final class PropCache extends LruCache<String, Properties> {

        PropCache() {
            super(500);
        }

        @Override
        public final int sizeOf(String key, Properties value) {
            return value.size();
        }
    }
    public static final PropCache propCache = new PropCache();
    /**
     * Keys for which CacheDb returned null. getString checks this set first, so such keys skip the
     * database until putAllCache, updateIfCached or evict removes them.
     */
    public static final CopyOnWriteArraySet<String> missingKeys = new CopyOnWriteArraySet<>();
    /**
     * Paths whose file could not be read. Once a path is added, getStringProperty returns the
     * default for it without trying to load it again.
     */
    public static final HashSet<String> missingProps = new HashSet<>();

    static {
        // This handler is created but never stored
        new FlushHandler() {
            @Override
            public void flush(HashMap<String, Integer> usage) {
                BroadcastManager.INSTANCE.recordUsage(usage);
            }
        };
    }

    public static final FlushHandler flushHandler = new FlushHandler() {
        @Override
        public void flush(HashMap<String, Integer> usage) {
            BroadcastManager.INSTANCE.updateMap(usage);
        }
    };

    /**
     * Only keys already cached are overwritten, checked against a snapshot taken once before the
     * loop. Every incoming key leaves missingKeys, so the next getString for an uncached key
     * queries the database again.
     */
    public static void updateIfCached(Map<String, String> values) {
        Set<String> keySet = cache.snapshot().keySet();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (keySet.contains(key)) {
                cache.put(key, value);
            }
            missingKeys.remove(key);
        }
    }

    public static void preloadProperties(String path) {
        Properties properties = readProperties(path);
        if (properties != null) {
            propCache.put(path, properties);
        }
    }

    public static int getInt(String key, int defaultValue) {
        try {
            // The default is passed down as text, so a miss returns it and it parses back. An
            // empty value returns the default, and text such as "abc" throws, which also yields
            // the default.
            String value = getString(key, String.valueOf(defaultValue));
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            return Integer.parseInt(value);
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            String value = getString(key, String.valueOf(defaultValue));
            // Only null is checked here; an empty string makes parseLong throw, and the catch
            // returns the default.
            return value == null ? defaultValue : Long.parseLong(value);
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    public static String getString(String key, String defaultValue) {
        if (missingKeys.contains(key)) {
            return defaultValue;
        }

        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        // A database hit is cached for later calls. A database miss is not cached here, but
        // loadFromDb records it in missingKeys.
        String value = cache.get(key);
        if (value == null) {
            value = loadFromDb(key);
            if (value != null) {
                cache.put(key, value);
            }
        }

        // Each lookup that gets past the two early checks is reported, whether or not a value was
        // found.
        ConfigReadTracker.INSTANCE.touch(key);
        return value != null ? value : defaultValue;
    }

    public static String loadFromDb(String namespace) {
        // A blocked key returns null without being added to missingKeys, so it is checked again on
        // each call.
        if (ConfigReadTracker.INSTANCE.isBlocked(namespace)) {
            return null;
        }

        String value = CacheDb.INSTANCE.loadEntry(namespace);
        if (value == null) {
            missingKeys.add(namespace);
            return null;
        }
        return value;
    }

    public static String getStringProperty(String path, String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        // The match is case-sensitive: a path such as "a.PROP" returns the default.
        if (!StringsKt.endsWith(path, ".prop", false)) {
            return defaultValue;
        }

        if (missingProps.contains(path)) {
            return defaultValue;
        }

        if (TextUtils.isEmpty(path)) {
            return defaultValue;
        }

        Properties properties = propCache.get(path);
        if (properties == null) {
            properties = readProperties(path);
            if (properties != null) {
                propCache.put(path, properties);
            }
        }

        if (properties != null) {
            // Only reads from a loaded file are counted; failed paths are never enqueued.
            flushHandler.enqueue(path);
            return properties.getProperty(key, defaultValue);
        }

        missingProps.add(path);
        return defaultValue;
    }

    public static int getIntProperty(String path, String key, int defaultValue) {
        // A missing key yields the default's own text. A non-numeric value is caught and also
        // yields the default.
        String value = getStringProperty(path, key, String.valueOf(defaultValue));
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public static long getLongProperty(String path, String key, long defaultValue) {
        String value = getStringProperty(path, key, String.valueOf(defaultValue));
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    /**
     * Returns null when there is no context, no stream, or any exception. The stream is wrapped in
     * ConfigInputStream, prepared before reading, and decoded as UTF-8 instead of the ISO-8859-1
     * that Properties.load uses for raw streams.
     */
    public static Properties readProperties(String path) {
        Context context = ContextHolder.getContext();
        try {
            if (context == null) {
                return null;
            }
            InputStream input = PropFileLoader.INSTANCE.open(context, path);
            if (input == null) {
                return null;
            }

            Properties properties = new Properties();
            ConfigInputStream reader = new ConfigInputStream(input);
            reader.prepare();
            properties.load(new InputStreamReader(reader, "utf8"));
            reader.close();
            return properties;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Runs on the main looper. Message code 2 means flush the pending counts.
     */
    public abstract static class FlushHandler extends Handler {
        /**
         * 5 × 60 × 1000 = 300000 ms, that is, five minutes.
         */
        public static final long FLUSH_DELAY_MS = 5 * 60 * 1000;
        public final ConcurrentHashMap<String, Integer> pending = new ConcurrentHashMap<>();

        public FlushHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }

            // Other message codes and an empty map are ignored. A copy is handed to flush so that
            // clearing the live map does not change what flush receives.
            if (msg.what == 2 && !pending.isEmpty()) {
                flush(new HashMap<>(pending));
                pending.clear();
            }
        }

        /**
         * Each call restarts the delay, so counts are flushed five minutes after the latest read,
         * or right away once 50 distinct paths are pending.
         */
        public final void enqueue(String path) {
            Integer count = pending.get(path);
            if (count == null) {
                pending.put(path, 1);
            } else {
                pending.put(path, count + 1);
            }

            // With 50 or more distinct paths, the delayed flush is replaced by one placed at the
            // front of the queue.
            if (pending.size() >= 50) {
                removeMessages(2);
                sendMessageAtFrontOfQueue(obtainMessage(2));
                return;
            }

            removeMessages(2);
            sendEmptyMessageDelayed(2, FLUSH_DELAY_MS);
        }

        public abstract void flush(HashMap<String, Integer> usage);
    }

    /**
     * Unlike putAllCache, this leaves missingKeys untouched, so a key still listed there keeps
     * returning the default from getString.
     */
    public static void cacheEntries(List<CacheEntry> entries) {
        for (CacheEntry entry : entries) {
            cache.put(entry.key, entry.value);
        }
    }

    public static void putAllCache(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            cache.put(key, value);
            missingKeys.remove(key);
        }
    }

    /**
     * Clears both the cached value and the miss record, so the next getString for the key reads
     * the database.
     */
    public static void evict(ArrayList<CacheEntry> entries) {
        for (CacheEntry entry : entries) {
            cache.remove(entry.key);
            missingKeys.remove(entry.key);
        }
    }

    /**
     * Drops cached values only; keys in missingKeys stay there.
     */
    public static void invalidate(Set<String> keys) {
        for (String key : keys) {
            cache.remove(key);
        }
    }

    /**
     * Treats each key from CacheDb.loadAllKeys as a property-file path; a failed load is not added
     * to missingProps here.
     */
    public static void preloadAll() {
        for (String path : CacheDb.INSTANCE.loadAllKeys()) {
            preloadProperties(path);
        }
    }
}
